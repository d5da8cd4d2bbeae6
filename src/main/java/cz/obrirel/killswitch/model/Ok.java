/*
 * Holds the answer for any type other than kill or info, filled from JSON and rebuilt from a
 * Parcel by the base class.
 */
package cz.obrirel.killswitch.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Answer that lets the app run; only its ttl matters.
 */
public class Ok extends AbstractResponse {

	/**
	 * Missing keys fall back to empty strings, an empty list and 0, so a bare object gives a ttl
	 * of 0.
	 */
	public Ok(JSONObject json) {
		mActions = AbstractResponse.initActions(json.optJSONArray("actions"));
		mMessage = json.optString("message");
		mRuleId = json.optInt("rule_id");
		mTitle = json.optString("title");
		mTtl = json.optLong("ttl");
	}

	@Override public int describeContents() {
		return 0;
	}

	private Ok(Parcel in) {
		super(in);
	}

	/**
	 * Rebuilds the answer as an Ok when the Parcelable is read back.
	 */
	public static final Parcelable.Creator<Ok> CREATOR = new Parcelable.Creator<Ok>() {
		@Override public Ok createFromParcel(Parcel source) {
			return new Ok(source);
		}

		@Override public Ok[] newArray(int size) {
			return new Ok[size];
		}
	};
}
