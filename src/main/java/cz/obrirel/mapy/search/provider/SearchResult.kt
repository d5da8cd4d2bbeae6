/*
 * Holds one search response (query, spelling correction state, result items, bounding and search
 * boxes, offline flag and source) and moves it across Android parcels. fromNativeResult turns a
 * native search result into this class, and writeToParcel and the Parcel constructor must keep the
 * same field order, since each reads back exactly what the other wrote. Enums travel as their
 * constant names, the item list as a count followed by each item, and the offline flag as 1 or 0.
 */
package cz.obrirel.mapy.search.provider

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapapp.search.NPoi
import cz.obrirel.mapapp.search.NSearchResult
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.kexts.getRect
import cz.obrirel.mapy.search.data.ISuggestion
import cz.obrirel.mapy.search.data.SearchResultItem

data class SearchResult(
    val query: String,
    val totalCount: Int,
    val correctionState: SearchCorrection,
    val correction: String?,
    val items: List<ISuggestion>,
    val boundingBox: RectD?,
    val isOfflineResult: Boolean,
    val searchBox: RectD,

    /**
     * Specifies source of the result
     */
    val searchSource: SearchSource
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes; an enum name that no constant matches makes
     * enumValueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        enumValueOf<SearchCorrection>(parcel.readString()!!),
        parcel.readString(),
        ArrayList<ISuggestion>().also { list ->
            val size = parcel.readInt()
            // The count written before the items sets how many are read, and each one must be
            // non-null.
            repeat (size) {
                list.add(parcel.readParcelable(SearchResult::class.java.classLoader)!!)
            }
        },
        parcel.readParcelable<RectD>(SearchResult::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readParcelable(SearchResult::class.java.classLoader)!!,
        enumValueOf<SearchSource>(parcel.readString()!!)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(query)
        writeInt(totalCount)
        writeString(correctionState.name)
        writeString(correction)
        writeInt(items.size)
        items.forEach { writeParcelable(it, flags) }
        writeParcelable(boundingBox, flags)
        writeInt(if (isOfflineResult) 1 else 0)
        writeParcelable(searchBox, flags)
        writeString(searchSource.name)
    }

    /**
     * Specifies the source of the search result
     */
    enum class SearchSource {
        FixedSuggestion,
        Suggestion,
        Search
    }

    enum class SearchCorrection {
        None,
        CorrectionExists,
        CorrectedResult,
        CorrectedResultOriginalEmpty
    }

    companion object {

        /**
         * totalCount is the number of converted POIs. The native correctionState is used as an
         * index into the enum constants, so 0 gives None and 2 gives CorrectedResult, and a value
         * outside 0..3 throws. The source is always Search.
         */
        fun fromNativeResult(nativeResult: NSearchResult): SearchResult {
            val poiData = nativeResult.pois

            val pois = mutableListOf<SearchResultItem>()

            for (i in 0 until poiData.size()) {
                // Each entry is cast to NPoi, so an element of another type throws
                // ClassCastException.
                val rawPoi = poiData[i] as NPoi
                pois.add(SearchResultItem(rawPoi))
            }

            Log.d("SearchResult", "fromNativeResult(): query=${nativeResult.query}, correctionQuery=${nativeResult.correctionQuery}, correctionState=${SearchCorrection.values()[nativeResult.correctionState]}")

            return SearchResult(
                nativeResult.query,
                pois.size,
                SearchCorrection.values()[nativeResult.correctionState],
                nativeResult.correctionQuery,
                pois,
                nativeResult.boundingBox.getRect(),
                // search source 1 marks an offline result
                nativeResult.searchSource == 1,
                nativeResult.searchBox.getRect(),
                SearchSource.Search
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchResult> {
            override fun createFromParcel(parcel: Parcel) = SearchResult(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SearchResult>(size)
        }
    }
}
