/*
 * Wraps one note string as a suggestion from the note source, and parcels it as that single
 * string.
 */
package cz.obrirel.mapy.search.data

import android.os.Parcel
import android.os.Parcelable

data class SearchNoteSuggestion(val note: String) : ISuggestion, Parcelable {

    override val suggestionSource: ISuggestion.SuggestionSource get() = ISuggestion.SuggestionSource.Note

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(note)
    }

    class Creator : Parcelable.Creator<SearchNoteSuggestion> {
        override fun newArray(size: Int): Array<SearchNoteSuggestion?> = arrayOfNulls(size)
        override fun createFromParcel(source: Parcel): SearchNoteSuggestion {
            // Reads back the one string that writeToParcel wrote; a null note throws through !!
            // instead of producing an empty suggestion.
            return SearchNoteSuggestion(source.readString()!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchNoteSuggestion> = Creator()
    }
}
