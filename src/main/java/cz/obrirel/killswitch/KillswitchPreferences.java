/*
 * Static getters and setters over one private SharedPreferences file named "killswitch", with one
 * key per value. Setters write with apply, so the next getter sees the value at once while the
 * disk write happens in the background. Unset times and build versions read as 0, so an unset
 * value cannot be told apart from a stored 0.
 */
package cz.obrirel.killswitch;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The killswitch state kept between starts: times of the next check and next info, the build
 * that last checked, and the last info shown.
 */
final class KillswitchPreferences {

	/**
	 * Stored values are found by these exact strings, so renaming a key loses whatever was saved
	 * under it.
	 */
	private static final String NAME = "killswitch";
	private static final String APP_NAME = "app_name";
	private static final String NEXT_CHECK = "next_check";
	private static final String NEXT_INFO = "next_info";
	private static final String BUILD_VERSION = "build_version";
	private static final String OLD_BUILD_VERSION = "old_build_version";
	private static final String INFO_JSON = "info_json";

	private KillswitchPreferences() {
	}

	/**
	 * The file is looked up by name on every call, and every helper shares the same file.
	 */
	private static SharedPreferences get(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Only clearAll removes this value.
	 */
	static void setAppName(Context context, String appName) {
		get(context).edit().putString(APP_NAME, appName).apply();
	}

	static long getNextCheck(Context context) {
		return get(context).getLong(NEXT_CHECK, 0);
	}

	static void setNextCheck(Context context, long time) {
		get(context).edit().putLong(NEXT_CHECK, time).apply();
	}

	static long getNextInfo(Context context) {
		return get(context).getLong(NEXT_INFO, 0);
	}

	static void setNextInfo(Context context, long time) {
		get(context).edit().putLong(NEXT_INFO, time).apply();
	}

	static int getBuildVersion(Context context) {
		return get(context).getInt(BUILD_VERSION, 0);
	}

	static void setBuildVersion(Context context, int version) {
		get(context).edit().putInt(BUILD_VERSION, version).apply();
	}

	/**
	 * Kept under its own key, separate from BUILD_VERSION, so writing one leaves the other
	 * unchanged.
	 */
	static int getOldBuildVersion(Context context) {
		return get(context).getInt(OLD_BUILD_VERSION, 0);
	}

	static void setOldBuildVersion(Context context, int version) {
		get(context).edit().putInt(OLD_BUILD_VERSION, version).apply();
	}

	static void setInfoJson(Context context, String json) {
		get(context).edit().putString(INFO_JSON, json).apply();
	}

	/**
	 * Drops everything, the app name included.
	 */
	static void clearAll(Context context) {
		get(context).edit().clear().apply();
	}
}
