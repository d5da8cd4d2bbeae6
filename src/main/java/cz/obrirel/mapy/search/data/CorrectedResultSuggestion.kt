/*
 * A suggestion of source CorrectedResult holding the original query and its corrected form; it
 * differs from CorrectedResultOriginalEmptySuggestion only in the source it reports.
 */
package cz.obrirel.mapy.search.data

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.mapy.search.data.ISuggestion.SuggestionSource

data class CorrectedResultSuggestion(val origQuery: String, val correctedQuery: String) : ISuggestion, Parcelable {

    override val suggestionSource: SuggestionSource
        get() = SuggestionSource.CorrectedResult

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origQuery)
        parcel.writeString(correctedQuery)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CorrectedResultSuggestion> {
        override fun createFromParcel(parcel: Parcel): CorrectedResultSuggestion {
            // Reads origQuery first, then correctedQuery, matching writeToParcel; a null string
            // throws at the non-null assertion.
            return CorrectedResultSuggestion(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CorrectedResultSuggestion?> {
            return arrayOfNulls(size)
        }
    }
}
