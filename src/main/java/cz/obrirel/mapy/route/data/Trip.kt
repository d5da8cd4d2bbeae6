/*
 * Describes a trip: candidate variants with length and duration, the route lines, the found POIs,
 * and tripIndex selecting one variant. length and duration report the selected variant, or 0 when
 * tripIndex is outside the list. In the parcel each list is a count followed by its items, and
 * createFromParcel reads them back in the same order.
 */
package cz.obrirel.mapy.route.data

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.mapy.search.data.SearchResultItem
import kotlinx.parcelize.parcelableCreator

data class Trip(
        val tripIndex: Int,
        val tripLines: List<RouteLine>,
        val tripPois: List<SearchResultItem>,
        val tripVariants: List<TripVariant>
) : Parcelable {

    /**
     * RoutePart.toNative skips the trip unless both lists are non-empty.
     */
    val isNotEmpty = tripLines.isNotEmpty() && tripVariants.isNotEmpty()

    /**
     * True only when the first trip line has a non-blank lineString; computed once at
     * construction.
     */
    val isPlanned: Boolean = run {
        val firstTripLine = tripLines.firstOrNull()
        val lineString = firstTripLine?.lineString
        tripLines.isNotEmpty() && firstTripLine != null && lineString != null &&
                !lineString.isBlank()
    }

    val length: Long
        get() = if (tripVariants.size > tripIndex && tripIndex >= 0) {
            tripVariants[tripIndex].length.toLong()
        } else 0

    val duration: Long
        get() = if (tripVariants.size > tripIndex && tripIndex >= 0) {
            tripVariants[tripIndex].duration.toLong()
        } else 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tripIndex)

        parcel.writeInt(tripLines.size)
        tripLines.forEach {
            // Route lines are written without a class name, so they are read back through
            // parcelableCreator.
            it.writeToParcel(parcel, 0)
        }

        parcel.writeInt(tripPois.size)
        tripPois.forEach {
            // writeParcelable also stores the class name, so these items must be read with
            // readParcelable.
            parcel.writeParcelable(it, flags)
        }

        parcel.writeInt(tripVariants.size)
        tripVariants.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trip> = object : Parcelable.Creator<Trip> {
            override fun createFromParcel(parcel: Parcel): Trip {
                val tripIndex = parcel.readInt()
                val tripLinesSize = parcel.readInt()
                val tripLines = ArrayList<RouteLine>(tripLinesSize).apply {
                    for (i in 0 until tripLinesSize) {
                        add(parcelableCreator<RouteLine>().createFromParcel(parcel))
                    }
                }

                val tripPoisSize = parcel.readInt()
                val tripPois = ArrayList<SearchResultItem>(tripPoisSize).apply {
                    for (i in 0 until tripPoisSize) {
                        // !! throws if a null item comes back from the parcel.
                        add(parcel.readParcelable<SearchResultItem>(Trip::class.java.classLoader)!!)
                    }
                }

                val tripVariantSize = parcel.readInt()
                val tripVariants = ArrayList<TripVariant>(tripVariantSize).apply {
                    for (i in 0 until tripVariantSize) {
                        add(parcel.readParcelable<TripVariant>(Trip::class.java.classLoader)!!)
                    }
                }
                return Trip(tripIndex, tripLines, tripPois, tripVariants)
            }

            override fun newArray(size: Int): Array<Trip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
