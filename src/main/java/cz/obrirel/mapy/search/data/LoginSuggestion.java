/*
 * Marks a login destination in the suggestion list. It carries no data, so nothing is written to
 * the Parcel and createFromParcel just builds a fresh instance.
 */
package cz.obrirel.mapy.search.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Suggestion for login destination.
 */
public class LoginSuggestion implements ISuggestion {

	@Override
	public SuggestionSource getSuggestionSource() {
		return SuggestionSource.Login;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	public static final Creator<LoginSuggestion> CREATOR = new Creator<LoginSuggestion>() {
		@Override
		public LoginSuggestion createFromParcel(Parcel in) {
			return new LoginSuggestion();
		}

		@Override
		public LoginSuggestion[] newArray(int size) {
			return new LoginSuggestion[size];
		}
	};
}
