/*
 * Adapts an NSuggestionOnline result into a search result item, tagged with a type string such as
 * home, work or poi. mType decides the icon and whether tapping fills the search input. The native
 * constructor fixes a PoiImage from that icon and keeps the bounding box only when it is valid and
 * non-empty. Parcelling writes the superclass state, then the spanned title, type, image and box.
 * The Parcel constructor reads them back in the same order.
 */
package cz.obrirel.mapy.search.data

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.poi.PoiImage
import cz.obrirel.mapapp.search.suggestion.NSuggestionOnline
import cz.obrirel.mapy.R
import cz.obrirel.mapy.search.data.ISuggestion.SuggestionSource

class OnlineSuggestion : SearchResultItem {

    override val markerSize = 2
    override val markerContent = 0

    override val iconRes: Int
        get() {
            // Geo, poi and any unrecognised type all fall back to the superclass icon.
            return when (mType) {
                TYPE_HOME -> R.drawable.ic_home
                TYPE_GEO -> super.iconRes
                TYPE_POI -> super.iconRes
                TYPE_WORK -> R.drawable.ic_work
                TYPE_HISTORY -> R.drawable.ic_history
                TYPE_FAVOURITE -> R.drawable.ic_star_full
                else -> super.iconRes
            }
        }

    private var mPoiImage: PoiImage? = null
    /**
     * Uses the superclass image while mPoiImage is null, for example after a parcel held no image.
     */
    override val poiImage: PoiImage
        get() = mPoiImage ?: super.poiImage

    private var mSpannedTitle: String?
    var mType = TYPE_POI

    val bbox: RectD?

    override val suggestionSource: SuggestionSource
        get() = SuggestionSource.OnlineSuggestion

    override val spannedTitle: String?
        get() = mSpannedTitle

    override val isFillSearchInputEnabled: Boolean
        get() {
            // Only geo and poi fill the search bar; any other type, including an empty one, does
            // not.
            return when (mType) {
                TYPE_HOME, TYPE_WORK, TYPE_HISTORY, TYPE_FAVOURITE -> false
                TYPE_GEO, TYPE_POI -> true
                else -> false
            }
        }

    constructor(parcel: Parcel) : super(parcel) {
        mSpannedTitle = parcel.readString()
        // A null type becomes an empty string, which takes the else branches: superclass icon and
        // no input filling.
        mType = parcel.readString() ?: ""
        mPoiImage = parcel.readParcelable(PoiImage::class.java.classLoader)
        bbox = parcel.readParcelable(RectD::class.java.classLoader)
    }

    constructor(suggestion: NSuggestionOnline, iconType: String) : super(suggestion.poi) {
        // Starts as the plain title taken from the wrapped poi.
        mSpannedTitle = title
        mType = iconType
        // Reads iconRes after mType is set, so the stored image matches this type. Because mType
        // is a public var, changing it later changes iconRes but not this stored image.
        mPoiImage = PoiImage(iconRes, icon, super.poiImage.photoUrl)
        val nativeBbox = suggestion.boundingBox
        // For example, a box that is valid but empty yields null. Otherwise its min and max
        // corners are copied into a RectD.
        bbox = if (!nativeBbox.isValid || nativeBbox.isEmpty) null else RectD(nativeBbox.minX, nativeBbox.minY, nativeBbox.maxX, nativeBbox.maxY)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The field order here must match the reads in the Parcel constructor.
        super.writeToParcel(dest, flags)
        dest.writeString(mSpannedTitle)
        dest.writeString(mType)
        dest.writeParcelable(mPoiImage, 0)
        dest.writeParcelable(bbox, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /** Online suggestion types. */
        const val TYPE_HOME = "home"
        const val TYPE_WORK = "work"
        const val TYPE_HISTORY = "history"
        const val TYPE_FAVOURITE = "favorite"
        const val TYPE_GEO = "geo"
        const val TYPE_POI = "poi"

        @JvmField
        val CREATOR: Parcelable.Creator<OnlineSuggestion> = object : Parcelable.Creator<OnlineSuggestion> {
            override fun createFromParcel(source: Parcel): OnlineSuggestion {
                // Delegates to the Parcel constructor to restore an instance.
                return OnlineSuggestion(source)
            }

            override fun newArray(size: Int): Array<OnlineSuggestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
