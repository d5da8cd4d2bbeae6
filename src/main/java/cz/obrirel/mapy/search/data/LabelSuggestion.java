/*
 * Wraps a single label string as a suggestion whose source is Label and carries that string
 * through a Parcel.
 */
package cz.obrirel.mapy.search.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Suggestion of label type.
 */
public class LabelSuggestion implements ISuggestion {

	private final String mLabel;

	public LabelSuggestion(String label) {
		mLabel = label;
	}

	private LabelSuggestion(Parcel in) {
		// Reads back the one string that writeToParcel writes, so a null label round-trips as
		// null.
		mLabel = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mLabel);
	}

	public String getLabel() {
		return mLabel;
	}

	@Override
	public SuggestionSource getSuggestionSource() {
		return SuggestionSource.Label;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Rebuilds instances through the private parcel constructor, which is reachable only from
	 * inside the class.
	 */
	public static final Creator<LabelSuggestion> CREATOR = new Creator<LabelSuggestion>() {
		@Override
		public LabelSuggestion createFromParcel(Parcel in) {
			return new LabelSuggestion(in);
		}

		@Override
		public LabelSuggestion[] newArray(int size) {
			return new LabelSuggestion[size];
		}
	};
}
