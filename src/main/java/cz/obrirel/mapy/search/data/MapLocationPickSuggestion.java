/*
 * Represents picking a location on the map as one of the search suggestions. It has no fields, so
 * its parcel form is empty and its source is MapLocationPick.
 */
package cz.obrirel.mapy.search.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MapLocationPickSuggestion implements ISuggestion {

	public MapLocationPickSuggestion() {
	}

	/**
	 * Reads nothing, matching the empty writeToParcel, so the parcel position stays where the next
	 * value begins.
	 */
	protected MapLocationPickSuggestion(Parcel in) {
	}

	@Override
	public SuggestionSource getSuggestionSource() {
		return SuggestionSource.MapLocationPick;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	public static final Creator<MapLocationPickSuggestion> CREATOR = new Creator<MapLocationPickSuggestion>() {
		@Override
		public MapLocationPickSuggestion createFromParcel(Parcel in) {
			return new MapLocationPickSuggestion(in);
		}

		@Override
		public MapLocationPickSuggestion[] newArray(int size) {
			return new MapLocationPickSuggestion[size];
		}
	};
}
