/*
 * Reports the state of a search as a suggestion entry: whether an online query is running, whether
 * it failed, and a message to show. It is parcelled as two ints and a string. Creator reads them
 * back in the same order, treating any nonzero int as true.
 */
package cz.obrirel.mapy.search.data

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.mapy.search.data.ISuggestion.SuggestionSource

data class SearchStatusSuggestion constructor(
    val onlineInProgress: Boolean,
    val failed: Boolean,
    val message: String
) : ISuggestion, Parcelable {

    override val suggestionSource: SuggestionSource
        get() = SuggestionSource.SearchStatus

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written by hand as 1 or 0.
        parcel.writeInt(if (onlineInProgress) 1 else 0)
        parcel.writeInt(if (failed) 1 else 0)
        parcel.writeString(message)
    }

    class Creator : Parcelable.Creator<SearchStatusSuggestion> {

        override fun createFromParcel(input: Parcel) = SearchStatusSuggestion(
            input.readInt() != 0,
            input.readInt() != 0,
            input.readString()!!
        )

        override fun newArray(size: Int): Array<SearchStatusSuggestion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
