/*
 * Parses a killswitch JSON answer into Kill, Info or Ok through initFromResponse. The shared
 * fields (actions, message, rule id, title and ttl) live here and are filled by each subclass's
 * JSON constructor. The same fields are written to a Parcel and read back in the same order, so an
 * answer can travel in an Intent.
 */
package cz.obrirel.killswitch.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One killswitch answer. Its "type" picks the kind: "kill", "info", or anything else for an
 * answer that lets the app run.
 */
public abstract class AbstractResponse implements Parcelable {

	protected List<Action> mActions = new ArrayList<>();
	protected String mMessage;
	protected int mRuleId;
	protected String mTitle;
	protected long mTtl;

	protected AbstractResponse() {
	}

	public static AbstractResponse initFromResponse(JSONObject json) {
		// optString gives an empty string for a missing type, which falls to default, so an answer
		// without a type becomes Ok.
		switch (json.optString("type")) {
			case "kill":
				return new Kill(json);
			case "info":
				return new Info(json);
			default:
				return new Ok(json);
		}
	}

	/**
	 * A missing array gives an empty list.
	 */
	public static List<Action> initActions(JSONArray json) {
		List<Action> actions = new ArrayList<>();
		if (json != null) {
			for (int i = 0; i < json.length(); i++) {
				// Entries that are not objects are skipped instead of failing the whole list.
				JSONObject action = json.optJSONObject(i);
				if (action != null) {
					actions.add(new Action(action));
				}
			}
		}
		return actions;
	}

	public List<Action> getActions() {
		return mActions;
	}

	public String getMessage() {
		return mMessage;
	}

	public int getRuleId() {
		return mRuleId;
	}

	public String getTitle() {
		return mTitle;
	}

	/**
	 * ttl is in seconds; for example, 3600 becomes 3600000.
	 */
	public long getTtlInMillis() {
		return mTtl * 1000;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		// The order here must match the Parcel constructor below field for field; a subclass with
		// extra fields writes them after these.
		dest.writeTypedList(mActions);
		dest.writeString(mMessage);
		dest.writeInt(mRuleId);
		dest.writeString(mTitle);
		dest.writeLong(mTtl);
	}

	protected AbstractResponse(Parcel in) {
		// Each action is rebuilt through Action.CREATOR.
		mActions = in.createTypedArrayList(Action.CREATOR);
		mMessage = in.readString();
		mRuleId = in.readInt();
		mTitle = in.readString();
		mTtl = in.readLong();
	}
}
