/*
 * Wraps a device location as a point of interest that also acts as a search suggestion of source
 * CurrentLocation, titled with the localized "my location" string. The public constructor takes
 * the title from resources and derives the id from the coordinates. Parcelling writes the
 * superclass state and then the title. The private constructor reads them back in that order and
 * rebuilds the id from the restored location. toNativePoi turns it into an NPoi for the native
 * search layer.
 */
package cz.obrirel.mapy.search.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.poi.CurrentLocationPoiId
import cz.obrirel.libmapy.poi.IPoiId
import cz.obrirel.libmapy.poi.LocationPoi
import cz.obrirel.libmapy.poi.PoiImage
import cz.obrirel.mapapp.location.NLocation
import cz.obrirel.mapapp.search.NPoi
import cz.obrirel.mapy.R

/**
 * Poi for current location.
 */
class CurrentLocation : LocationPoi, ISuggestion {
    
    private var mTitle: String = ""

    /**
     * Not parcelled; always derived from latitude and longitude, so it must be rebuilt whenever an
     * instance is restored.
     */
    private var mId: CurrentLocationPoiId

    constructor(context: Context, location: AnuLocation) : super(context, location, 15) {
        mTitle = context.getString(R.string.txt_my_location)
        mId = CurrentLocationPoiId(location.latitude, location.longitude)
    }

    private constructor(source: Parcel) : super(source) {
        // A null string read from the parcel becomes an empty title.
        mTitle = source.readString() ?: ""
        // Reads location, which super(source) has already restored, so this must run after the
        // superclass constructor.
        mId = CurrentLocationPoiId(location.latitude, location.longitude)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Must follow the superclass write so the private constructor reads the fields in the same
        // order.
        dest.writeString(mTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    override val title: String
        get() = mTitle

    override val id: IPoiId
        get() = mId

    override val poiImage: PoiImage
        get() = PoiImage(R.drawable.ic_currentlocation, null, null)

    override val suggestionSource: ISuggestion.SuggestionSource
        get() = ISuggestion.SuggestionSource.CurrentLocation

    override fun toNativePoi(): NPoi {
        // Passes longitude before latitude to fromWgs, and widens the location's accuracy to
        // Double.
        return NPoi(
                -2L,
                title,
                subtitle,
                NLocation.fromWgs(location.longitude, location.latitude, location.accuracy.toDouble()),
                zoom)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentLocation> = object : Parcelable.Creator<CurrentLocation> {
            override fun createFromParcel(source: Parcel): CurrentLocation {
                // Delegates to the private constructor, the only path that restores an instance
                // from a Parcel.
                return CurrentLocation(source)
            }

            override fun newArray(size: Int): Array<CurrentLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
