/*
 * A kill response parsed from server JSON, carrying only the fields shared by all responses.
 */
package cz.obrirel.killswitch.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Kill extends AbstractResponse {

	public Kill(JSONObject json) {
		mActions = AbstractResponse.initActions(json.optJSONArray("actions"));
		mMessage = json.optString("message");
		mRuleId = json.optInt("rule_id");
		mTitle = json.optString("title");
		mTtl = json.optLong("ttl");
	}

	@Override public int describeContents() {
		return 0;
	}

	/**
	 * Reads only the base fields, matching the inherited writeToParcel, since this class adds no
	 * fields of its own.
	 */
	private Kill(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<Kill> CREATOR = new Parcelable.Creator<Kill>() {
		@Override public Kill createFromParcel(Parcel source) {
			return new Kill(source);
		}

		@Override public Kill[] newArray(int size) {
			return new Kill[size];
		}
	};
}
