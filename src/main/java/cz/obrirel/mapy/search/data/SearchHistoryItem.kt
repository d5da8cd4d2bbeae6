/*
 * Holds one stored search-history entry, offers it as a suggestion from the search-history source,
 * and passes it between Android components as a Parcelable. The stored type code tells whether the
 * entry is a query, a category or a poi. getPoi rebuilds a point of interest from the stored
 * title, location and poiId. Writing to and reading from the parcel must keep the same field
 * order.
 */
package cz.obrirel.mapy.search.data

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.poi.BinaryPoiId
import cz.obrirel.libmapy.poi.IPoi
import cz.obrirel.libmapy.poi.PoiBuilder

data class SearchHistoryItem(val index: Int,
                             val itemId: Long,
                             val query: String,
                             val type: Int,
                             val poiId: Long,
                             val title: String,
                             val location: AnuLocation) : ISuggestion, Parcelable {

    override val suggestionSource: ISuggestion.SuggestionSource get() = ISuggestion.SuggestionSource.SearchHistory

    // Stored type codes: 1 = query, 2 = category, 3 = poi
    fun isCategory() = type == 2

    fun isPoi() = type == 3

    fun isQuery() = type == 1

    fun getPoi(): IPoi {
        // Builds a new point on each call from the stored fields, with poiId wrapped as a
        // BinaryPoiId.
        return PoiBuilder(location).setTitle(title).setId(BinaryPoiId(poiId)).build()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeLong(itemId)
        dest.writeString(query)
        dest.writeInt(type)
        dest.writeLong(poiId)
        dest.writeString(title)
        dest.writeParcelable(location, flags)
    }

    class Creator : Parcelable.Creator<SearchHistoryItem> {
        override fun newArray(size: Int): Array<SearchHistoryItem?> = arrayOfNulls(size)
        override fun createFromParcel(source: Parcel): SearchHistoryItem {
            // Reads the fields in exactly the order writeToParcel wrote them; a null string or
            // location fails here with a NullPointerException from !!.
            return SearchHistoryItem(source.readInt(), source.readLong(),
                    source.readString()!!, source.readInt(),
                    source.readLong(), source.readString()!!,
                    source.readParcelable(SearchHistoryItem::class.java.classLoader)!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchHistoryItem> = Creator()
    }
}
