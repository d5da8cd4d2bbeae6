package cz.obrirel.mapy.stats;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cz.obrirel.mapy.MapApplication;
import cz.obrirel.mapy.utils.Log;

import java.util.Locale;

/**
 * Class that provides partner id, that is probably used for various statistics.
 *
 */
public class Partners {

	/**
	 * Generic partner id.
	 */
	public static final int DEFAULT_PARTNER_ID = 18904;
	public static final String PREF_PARTNER_ID = "partnerId";

	/**
	 * List of manufacturers and its partner ids of various custom android brands.
	 */
	private enum Manufacturer {
		/**
		 * Matching uses a case-insensitive substring of Build.MANUFACTURER, and the first matching
		 * constant wins. For example, a system build on a Sencor device resolves to 28682.
		 */
		SENCOR("Sencor", 28682);

		public final String manufacturer;
		public final int partnerId;

		Manufacturer(String manufacturer, int partnerId) {
			this.manufacturer = manufacturer;
			this.partnerId = partnerId;
		}
	}

	/**
	 * Parter id, that represents this build.
	 */
	public final int partnerId;

	/**
	 * Constructor of partners class.
	 *
	 * @param context Application context.
	 */
	public Partners(Context context) {
		SharedPreferences preferences = MapApplication.INSTANCE.getPreferences(context);
		// -1 means not yet stored. Neither id loadPartnerId can return (28682 or 18904) is -1, so
		// detection runs at most once per install.
		if (preferences.getInt(PREF_PARTNER_ID, -1) == -1) {
			// Preference is not set, we will load partner id and save it.
			int partnerId = loadPartnerId(context);
			// commit writes synchronously, so the value is on disk before this constructor
			// continues.
			preferences.edit().putInt(PREF_PARTNER_ID, partnerId).commit();
		}
		// Re-reads the stored value and logs it. This normally repeats no detection, because the
		// value was written above.
		this.partnerId = getPartnerId(context);
	}

	/**
	 * Loads partner id from preferences. If no partner id is present, we will try to load it.
	 *
	 * @param context Application context.
	 * @return Partner id for this build.
	 */
	@SuppressLint("CommitPrefEdits")
	public static int getPartnerId(Context context) {
		SharedPreferences preferences = MapApplication.INSTANCE.getPreferences(context);
		// -1 again marks a missing value; getPartnerId may also be called without constructing
		// Partners.
		int partnderId = preferences.getInt(PREF_PARTNER_ID, -1);
		if (partnderId == -1) {
			partnderId = loadPartnerId(context);
			preferences.edit().putInt(PREF_PARTNER_ID, partnderId).commit();
		}

		Log.i("Stats", "Partner id is: %d", partnderId);

		return partnderId;
	}

	/**
	 * Loads partner id dynamically. If build is system, we will try to load manufacturer.
	 * If not found, we will use generic partner id {@link Partners#DEFAULT_PARTNER_ID}.
	 *
	 * @param context Application context.
	 * @return Partner id for this build.
	 */
	private static int loadPartnerId(Context context) {
		// Only system builds are checked for a known manufacturer. Store installs always get
		// DEFAULT_PARTNER_ID.
		if (isSystemApp(context)) {
			return getPartnerIdByManufacturer();
		}

		return DEFAULT_PARTNER_ID;
	}

	/**
	 * Returns true, if current application build is system version.
	 * This check is needed, to identify builds, that are produced by some specific brands,
	 * such as Sencor. These brands are detected by manufacturer name.
	 *
	 * @param context Application context.
	 * @return true, if this build is system build.
	 */
	private static boolean isSystemApp(Context context) {
		PackageManager packageManager = context.getPackageManager();
		try {
			int flags = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.flags;
			// FLAG_UPDATED_SYSTEM_APP keeps a preinstalled app counted as a system build after the
			// user updates it.
			return (((flags & ApplicationInfo.FLAG_SYSTEM) != 0) || ((flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0));
		}
		catch (Exception e) {
			// Any lookup failure is treated as a non-system build, which falls back to the default
			// id.
			Log.w("Stats", e.toString());
		}

		return false;
	}

	/**
	 * Detects manufacturer by {@link android.os.Build#MANUFACTURER} string, that is known to carry this name.
	 *
	 * @return Partner id, if found, otherwise {@link Partners#DEFAULT_PARTNER_ID} is returned.
	 */
	private static int getPartnerIdByManufacturer() {
		// Any exception during detection falls through to DEFAULT_PARTNER_ID.
		try {
			// Locale.US keeps lowercasing independent of the device language, so matching is not
			// affected by locale-specific case rules.
			String deviceManufacturer = Build.MANUFACTURER.toLowerCase(Locale.US);
			for (Manufacturer manufacturer : Manufacturer.values()) {
				if (deviceManufacturer.contains(manufacturer.manufacturer.toLowerCase(Locale.US))) {
					return manufacturer.partnerId;
				}
			}
		}
		catch (Exception e) {
		}

		// Just return generic partner id.
		return DEFAULT_PARTNER_ID;
	}
}
