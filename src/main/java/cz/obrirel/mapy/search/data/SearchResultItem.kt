/*
 * Holds one online search result as an immutable point of interest that can be built from a native
 * NPoi, restored from a Parcel, or turned back into an NPoi. The NPoi constructor converts the
 * native numeric id through idOf and the coordinates through locationOf, then hands off to the
 * primary constructor. The primary constructor also derives isPaid, isBooking and the PoiImage
 * from the values it is given. writeToParcel and the Parcel constructor must handle the same
 * sixteen values in the same order, and CREATOR rebuilds items from that stream.
 */
package cz.obrirel.mapy.search.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.poi.BinaryPoiId
import cz.obrirel.libmapy.poi.CurrentLocationPoiId
import cz.obrirel.libmapy.poi.IPoi
import cz.obrirel.libmapy.poi.IPoiId
import cz.obrirel.libmapy.poi.LocationPoiId
import cz.obrirel.libmapy.poi.PoiIcon
import cz.obrirel.libmapy.poi.PoiImage
import cz.obrirel.mapapp.location.NLocation
import cz.obrirel.mapapp.search.NPoi
import cz.obrirel.mapy.kexts.readBoolean
import cz.obrirel.mapy.kexts.writeBoolean
import cz.obrirel.mapy.search.data.ISuggestion.SuggestionSource

/**
 * Extension class for [NPoi].
 */
open class SearchResultItem : IPoi, IPoiSuggestion {

    final override val id: IPoiId
    final override val title: String
    final override val subtitle: String
    final override val subtitle2: String
    final override val note: String
    final override val location: AnuLocation
    final override val zoom: Int
    val icon: PoiIcon
    val visualGroup: String
    private val pictureUrl: String
    val webUrl: String
    val typeName: String
    private val _markerSize: Int
    /**
     * _markerSize keeps the constructor value while markerSize is open, so a subclass can report
     * another size; writeToParcel, equals and hashCode all read the open getter, not the backing
     * field, and the same holds for markerContent.
     */
    open val markerSize: Int get() = _markerSize
    private val _markerContent: Int
    open val markerContent: Int get() = _markerContent
    /**
     * Carried through the parcel and toNativePoi but left out of equals and hashCode.
     */
    val isExactMatch: Boolean

    /**
     * Null when the result has no booking data; the Parcel constructor reads it without a null
     * check, so a null hint survives a round trip.
     */
    val bookingHint: BookingHint?
    val isPaid: Boolean

    val isBooking: Boolean

    private val _poiImage: PoiImage
    override val poiImage: PoiImage get() = _poiImage

    constructor(
        id: IPoiId, title: String, subtitle: String, subtitle2: String,
        note: String, location: AnuLocation, zoom: Int, icon: PoiIcon,
        visualGroup: String, pictureUrl: String, webUrl: String,
        typeName: String, markerSize: Int, markerContent: Int,
        isExactMatch: Boolean, bookingHint: BookingHint?
    ) {
        this.id = id
        this.title = title
        this.subtitle = subtitle
        this.subtitle2 = subtitle2
        this.note = note
        this.location = location
        this.zoom = zoom
        this.icon = icon
        this.visualGroup = visualGroup
        this.pictureUrl = pictureUrl
        this.webUrl = webUrl
        this.typeName = typeName
        this._markerSize = markerSize
        this._markerContent = markerContent
        this.isExactMatch = isExactMatch
        this.bookingHint = bookingHint
        // Exact match on the group "firm_paid" only; "firm" or any other group gives false.
        this.isPaid = TYPE_FIRM_PAID == visualGroup
        // The comparison with true makes a null hint give false instead of null.
        this.isBooking = bookingHint?.isValid == true

        // Built once from the constructor values, so poiImage always reflects the icon and
        // pictureUrl given here.
        this._poiImage = PoiImage(0, icon, pictureUrl)
    }

    /**
     * A native POI without booking data gets a null hint, and its location is rebuilt by
     * locationOf with accuracy 0.
     */
    constructor(poi: NPoi) : this(
        idOf(poi),
        poi.title,
        poi.subtitle,
        poi.subtitle2,
        poi.note,
        locationOf(poi),
        poi.zoom,
        PoiIcon.fromNativeImageSource(poi.iconSource),
        poi.visualGroup,
        poi.pictureUrl,
        poi.webUrl,
        poi.typeName,
        poi.markerSize,
        poi.markerContent,
        poi.isExactMatch,
        poi.booking?.fromNative()
    )

    /**
     * Reads values in exactly the order writeToParcel writes them; every value except the booking
     * hint is forced non-null with !!, so a null in any of those slots throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<IPoiId>(IPoiId::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<AnuLocation>(AnuLocation::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readParcelable<PoiIcon>(PoiIcon::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readBoolean(),
        parcel.readParcelable<BookingHint>(BookingHint::class.java.classLoader)
    )

    /**
     * The order here must match the Parcel constructor; because markerSize and markerContent go
     * through the open getters, a subclass override is what gets stored and later restored into
     * the backing fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(id, 0)
            writeString(title)
            writeString(subtitle)
            writeString(subtitle2)
            writeString(note)
            writeParcelable(location, 0)
            writeInt(zoom)
            writeParcelable(icon, 0)
            writeString(visualGroup)
            writeString(pictureUrl)
            writeString(webUrl)
            writeString(typeName)
            writeInt(markerSize)
            writeInt(markerContent)
            writeBoolean(isExactMatch)
            writeParcelable(bookingHint, 0)
        }
    }

    override fun describeContents() = 0

    override val spannedTitle: String?
        get() = title

    override val iconRes: Int
        get() = 0

    override val isFillSearchInputEnabled: Boolean
        get() = false

    /**
     * A category shows when typeName is set, differs from the title and the group is not "firm";
     * e.g. typeName "Cafe", title "Blue Cup", group "other" gives true, group "firm" gives false,
     * and "firm_paid" still gives true.
     */
    fun hasVisibleCategory() = typeName.isNotEmpty() && title != typeName && TYPE_FIRM != visualGroup

    /**
     * True when note is non-empty.
     */
    fun hasPhoneNumber(): Boolean = !TextUtils.isEmpty(note)

    fun hasWebUrl(): Boolean = !TextUtils.isEmpty(webUrl)

    fun hasBoldTitle(): Boolean = false

    fun hasFullInfo(): Boolean = false

    override val suggestionSource: SuggestionSource
        get() = SuggestionSource.OnlineSearch

    fun hasSubtitle2(): Boolean = subtitle2.isNotEmpty()

    /**
     * False when the hint is null, its url is null, or the url is empty.
     */
    fun hasBookingUrl(): Boolean = bookingHint?.url?.isNotEmpty() == true

    /**
     * True for a LocationPoiId or any subtype of it.
     */
    override val isLocationPoi: Boolean
        get() = id is LocationPoiId

    /**
     * Reverses idOf: a BinaryPoiId gives its own number, a CurrentLocationPoiId gives -2 and any
     * other id, LocationPoiId included, gives -1. That number becomes the NPoi id. The location is
     * passed longitude first, with its accuracy. The booking hint and poiImage are not passed on.
     */
    override fun toNativePoi() = with(id.let {
        when(it) {
            is BinaryPoiId -> it.id
            is CurrentLocationPoiId -> -2L
            else -> -1L
        }
    }) {
        NPoi(
            this, title, subtitle, subtitle2, note,
            NLocation.fromWgs(location.longitude, location.latitude, location.accuracy.toDouble()),
            zoom, icon, visualGroup, pictureUrl, webUrl, typeName,
            markerSize, markerContent, isExactMatch
        )
    }

    /**
     * Compares every field that feeds hashCode; isExactMatch, bookingHint and the derived isPaid
     * and isBooking are ignored, so two results that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is SearchResultItem)
            return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (subtitle2 != other.subtitle2) return false
        if (note != other.note) return false
        if (location != other.location) return false
        if (zoom != other.zoom) return false
        if (icon != other.icon) return false
        if (visualGroup != other.visualGroup) return false
        if (pictureUrl != other.pictureUrl) return false
        if (webUrl != other.webUrl) return false
        if (typeName != other.typeName) return false
        if (markerSize != other.markerSize) return false
        if (markerContent != other.markerContent) return false
        return poiImage == other.poiImage
    }

    /**
     * Uses the same fields as equals, so equal items hash alike; overflow in the multiplications
     * simply wraps around.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + subtitle.hashCode()
        result = result * 31 + subtitle2.hashCode()
        result = result * 31 + note.hashCode()
        result = result * 31 + location.hashCode()
        result = result * 31 + zoom
        result = result * 31 + icon.hashCode()
        result = result * 31 + visualGroup.hashCode()
        result = result * 31 + pictureUrl.hashCode()
        result = result * 31 + webUrl.hashCode()
        result = result * 31 + typeName.hashCode()
        result = result * 31 + markerSize
        result = result * 31 + markerContent
        result = result * 31 + poiImage.hashCode()
        return result
    }

    companion object {

        const val TYPE_FIRM = "firm"
        const val TYPE_FIRM_PAID = "firm_paid"
        const val TYPE_OTHER = "other"
        const val TYPE_OTHER_FULL = "other_full"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchResultItem> {

            override fun createFromParcel(source: Parcel) = SearchResultItem(source)

            override fun newArray(size: Int): Array<SearchResultItem?> = arrayOfNulls(size)
        }

        // -2 marks the current location, -1 a plain location without a POI
        private fun idOf(poi: NPoi): IPoiId = poi.id.let {
            // Any other value, 0 included, becomes a BinaryPoiId wrapping the raw number.
            when (it) {
                -2L ->  CurrentLocationPoiId(poi.location.lat, poi.location.lon)
                -1L ->  LocationPoiId(poi.location.lat, poi.location.lon)
                else -> BinaryPoiId(poi.id)
            }
        }

        /**
         * Accuracy is fixed at 0 whatever the native POI holds.
         */
        private fun locationOf(poi: NPoi): AnuLocation =
            AnuLocation.createLocationFromWGS(poi.location.lat, poi.location.lon, 0f)
    }
}
