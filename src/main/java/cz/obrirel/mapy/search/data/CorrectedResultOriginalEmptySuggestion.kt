/*
 * A suggestion of source CorrectedResultOriginalEmpty holding the original query and its corrected
 * form, both of which it writes to a Parcel and reads back in the same order.
 */
package cz.obrirel.mapy.search.data

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.mapy.search.data.ISuggestion.SuggestionSource

data class CorrectedResultOriginalEmptySuggestion(val origQuery: String, val correctedQuery: String) : ISuggestion, Parcelable {

    override val suggestionSource: SuggestionSource
        get() = SuggestionSource.CorrectedResultOriginalEmpty

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origQuery)
        parcel.writeString(correctedQuery)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CorrectedResultOriginalEmptySuggestion> {
        override fun createFromParcel(parcel: Parcel): CorrectedResultOriginalEmptySuggestion {
            // Reads origQuery first, then correctedQuery, matching writeToParcel; a null string in
            // the parcel throws at the non-null assertion.
            return CorrectedResultOriginalEmptySuggestion(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CorrectedResultOriginalEmptySuggestion?> {
            return arrayOfNulls(size)
        }
    }
}
