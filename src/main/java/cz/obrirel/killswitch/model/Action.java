/*
 * Holds one button's label, type and link, read from JSON and copied through a Parcel in that same
 * order.
 */
package cz.obrirel.killswitch.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A button of the killswitch screen. Its type is "link" (opens link), "cancel" or "die".
 */
public class Action implements Parcelable {

	private final String mLabel;
	private final String mType;
	private final String mLink;

	public Action(JSONObject json) {
		// optString never returns null, so an action built from JSON has non-null getters even
		// when keys are missing.
		mLabel = json.optString("label");
		mType = json.optString("type");
		mLink = json.optString("link");
	}

	public String getLabel() {
		return mLabel;
	}

	public String getType() {
		return mType;
	}

	public String getLink() {
		return mLink;
	}

	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mLabel);
		dest.writeString(mType);
		dest.writeString(mLink);
	}

	/**
	 * Reads in exactly the order writeToParcel writes.
	 */
	private Action(Parcel in) {
		mLabel = in.readString();
		mType = in.readString();
		mLink = in.readString();
	}

	/**
	 * AbstractResponse uses this creator to rebuild its action list from a parcel.
	 */
	public static final Parcelable.Creator<Action> CREATOR = new Parcelable.Creator<Action>() {
		@Override public Action createFromParcel(Parcel source) {
			return new Action(source);
		}

		@Override public Action[] newArray(int size) {
			return new Action[size];
		}
	};
}
