/*
 * An info response parsed from server JSON. Besides the shared fields, it holds a show-every
 * interval in seconds and the raw JSON text, which toJSON returns unchanged.
 */
package cz.obrirel.killswitch.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Info extends AbstractResponse {

	private long mShowEvery;
	private String mJsonString;

	/**
	 * The opt getters give defaults for missing keys instead of throwing.
	 */
	public Info(JSONObject json) {
		mActions = AbstractResponse.initActions(json.optJSONArray("actions"));
		mMessage = json.optString("message");
		mRuleId = json.optInt("rule_id");
		mTitle = json.optString("title");
		mTtl = json.optLong("ttl");
		mShowEvery = json.optLong("show_every");
		mJsonString = json.toString();
	}

	public String toJSON() {
		return mJsonString;
	}

	/**
	 * Converts seconds to milliseconds; for example, 3600 becomes 3600000.
	 */
	public long getShowEveryInMillis() {
		return mShowEvery * 1000;
	}

	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the Parcel constructor: base fields, then the interval, then
		// the JSON text.
		super.writeToParcel(dest, flags);
		dest.writeLong(this.mShowEvery);
		dest.writeString(this.mJsonString);
	}

	protected Info(Parcel in) {
		super(in);
		this.mShowEvery = in.readLong();
		this.mJsonString = in.readString();
	}

	public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
		@Override public Info createFromParcel(Parcel source) {
			return new Info(source);
		}

		@Override public Info[] newArray(int size) {
			return new Info[size];
		}
	};
}
