/*
 * A suggestion of source CorrectionExists that holds only the corrected query, which it writes to
 * a Parcel and reads back as a single string.
 */
package cz.obrirel.mapy.search.data

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.mapy.search.data.ISuggestion.SuggestionSource

data class CorrectionExistSuggestion(val correctedQuery: String) : ISuggestion, Parcelable {

    override val suggestionSource: SuggestionSource
        get() = SuggestionSource.CorrectionExists

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(correctedQuery)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CorrectionExistSuggestion> {
        override fun createFromParcel(parcel: Parcel): CorrectionExistSuggestion {
            // A null string read from the parcel throws at the non-null assertion.
            return CorrectionExistSuggestion(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CorrectionExistSuggestion?> {
            return arrayOfNulls(size)
        }
    }
}
