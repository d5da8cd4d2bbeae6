/*
 * Keeps the app's user settings in a private SharedPreferences file named MAP_PREFERENCES and
 * exposes them as typed properties. Writes made through the savePreference overloads are announced
 * on settingsChange; the language setter and setDarkThemeActive also announce on uiSettingsChange.
 * Setters that call preferences.edit() directly (debug flag, style set, tracker check, GPS format,
 * style switch counter) persist without any announcement. The dark theme flag lives only in memory
 * and feeds darkMode and the map style attributes. The tracker flag joins two remote configs and
 * is recomputed each time loadRemoteConfig finishes a fetch.
 */
package cz.obrirel.mapy.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import cz.obrirel.libmapy.core.jni.StyleSetCfg
import cz.obrirel.mapy.AppServerConfig
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.kexts.applyLanguage
import cz.obrirel.mapy.kexts.isToday
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.remoteconfig.RemoteConfig
import cz.obrirel.stats.SznStats
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * [IAppSettings] implementation that wraps SharedPreferences
 * and fulfills application's user settings
 */
class AppSettings(
    val context: Context,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : IAppSettings {

	companion object {
		const val UI_THEME_LIGHT = 1
		const val UI_THEME_DARK = 2
		const val UI_THEME_AUTO = 0

		private const val PREF_SELECTED_GPS_FORMAT = "selectedGpsFormat"
		private const val PREF_MAP_STYLE = "mapStyle"
		private const val PREF_MAP_STYLE_SWITCH_NOT_USED = "mapStyleSwitchNotUsed"
		private const val PREF_LAST_TRACKER_STATE_CHECK = "lastTrackerStateCheck"
		private const val PREF_LANGUAGE = "appLanguage"
		private const val PREF_UI_THEME = "uiTheme"
		private const val PREF_USER_APP_ID = "userAppId"
	}

	/**
	 * Created on first access, so appLocale is whatever appLanguage resolves to at that moment.
	 * The isCovidTrackerEnabled initializer below already triggers that first access during
	 * construction.
	 */
	override val remoteConfig: RemoteConfig by lazy {
		RemoteConfig(
			context = context,
			appId = "windy",
			appLocale = appLanguage,
			locale = IAppSettings.systemLanguage,
			hostUrl = AppServerConfig.hostUrl,
		)
	}

	/**
	 * Both flows have no replay and no buffer, so emit suspends until every current collector
	 * takes the value, and a change emitted with no collectors is dropped.
	 */
	override val settingsChange = MutableSharedFlow<AppSettingsChange>()
	override val uiSettingsChange = MutableSharedFlow<AppSettingsUIChange>()

	private val preferences: SharedPreferences = context.getSharedPreferences(
		"MAP_PREFERENCES",
		Context.MODE_PRIVATE
	)

	private val _darkMode = MutableLiveData(false)

	final override val darkMode: LiveData<Boolean> = _darkMode

	/**
	 * Not persisted; each new instance starts with false until setDarkThemeActive is called.
	 */
	private var isDarkThemeActive: Boolean = false

	private val isAdminLoggedDebug = MutableLiveData(false)

	/**
	 * Read once at construction; later reads return the cached field, and the setter writes
	 * through without emitting settingsChange.
	 */
	override var isDebugEnabled: Boolean = preferences.getBoolean("debug_enabled", false)
		set(enabled) {
			field = enabled
			preferences.edit().putBoolean("debug_enabled", enabled).apply()
		}


	override var savedStyleSetId: String
		get() = preferences.getString(PREF_MAP_STYLE, "a_default") ?: "a_default"
		set(value) {
			preferences.edit().putString(PREF_MAP_STYLE, value).apply()
		}

	override var lastTrackerStateCheck: Long
		get() = preferences.getLong(PREF_LAST_TRACKER_STATE_CHECK, 0L)
		set(value) {
			preferences.edit().putLong(PREF_LAST_TRACKER_STATE_CHECK, value).apply()
		}

	/**
	 * If the stored number maps to a format outside supportedGpsFormats, the getter overwrites the
	 * stored value with WGS_D and returns WGS_D. Every later read then finds a supported value.
	 */
	override var gpsFormat: IUnitFormats.GpsFormat
		get() {
			val default = IUnitFormats.GpsFormat.WGS_D
			val format = preferences.getInt(PREF_SELECTED_GPS_FORMAT, default.nativeEnum)
			val selectedFormat = IUnitFormats.GpsFormat.fromNativeEnum(format)

			// Disallow unsupported formats.
			if (!IUnitFormats.GpsFormat.supportedGpsFormats.contains(selectedFormat)) {
				gpsFormat = default
				return default
			}
			return selectedFormat
		}
		set(value) {
			preferences.edit().putInt(PREF_SELECTED_GPS_FORMAT, value.nativeEnum).apply()
		}

	/**
	 * The value must be saved before the UI change is emitted. appLanguage reads the stored
	 * preference back, so "default" is resolved to the system language in the UserLanguage event.
	 */
	override var appLanguagePreference: String
		get() = getStringPreference(PREF_LANGUAGE, "default")
		set(value) {
		savePreference(PREF_LANGUAGE, value)
		context.applyLanguage(value)
		propagateUiSettingsChange(UserLanguage(appLanguage))
	}

	override val appLanguage: String
		get() {
			return if (appLanguagePreference == "default") IAppSettings.systemLanguage else appLanguagePreference
		}

	/**
	 * Builds a new Attributes object on each read. With no stored values, the result is night mode
	 * from the in-memory theme, hill shade on and hill slope off.
	 */
	override val mapStyleAttributes: StyleSetCfg.Attributes
		get() {
			return StyleSetCfg.Attributes().apply {
				nightMode = isDarkThemeActive
				hillShade = getBoolPreference("hillShadeEnabled", true)
				hillSlope = getBoolPreference("hillSlopeEnabled", false)
			}
		}

	override val isCovidTrackerEnabledInFirebaseRemoteConfig: Boolean
		get() {
			return firebaseRemoteConfig.getBoolean("covid_tracker_enabled")
		}

	override val isCovidTrackerEnabledInSeznamRemoteConfig: Boolean
		get() {
			return remoteConfig.getBoolean("covid_tracker_enabled", false)
		}

	/**
	 * The initial value depends on preferences, which is declared earlier in the class, because
	 * building remoteConfig reads appLanguage. Before any fetch, it reflects whatever values the
	 * two configs already hold.
	 */
	override val isCovidTrackerEnabled: ExclusiveLiveData<Boolean> =
		ExclusiveLiveData(getCovidTrackerEnabledFromConfigs())

	override var userAppId: String
		get() = getStringPreference(PREF_USER_APP_ID, "")
		set(value) {
			savePreference(PREF_USER_APP_ID, value)
		}

	/**
	 * Counts consecutive times the map style switch was not used. Only
	 * incrementMapStyleSwitchNotUsed and resetMapStyleSwitchNotUsed change it, and neither emits
	 * settingsChange.
	 */
	override val mapStyleSwitchNotUsedCount: Int
		get() = preferences.getInt(PREF_MAP_STYLE_SWITCH_NOT_USED, 0)

	override var isOnBoardingShown: Boolean
		get() = getBoolPreference("shownGreeting", false)
		set(value) = savePreference("shownGreeting", value)

	override var keyboardHeightDp: Int
		get() = getIntPreference("keyboard_height", 315)
		set(value) = savePreference("keyboard_height", value)

	override fun getSafeDataDir(): String {
		return context.filesDir.absolutePath
	}

	/**
	 * True when the phone id has at least one non-whitespace character.
	 */
	override fun isSznPhone() = !SznStats.sznPhoneId.isBlank()

	override fun isDarkThemeActive(): Boolean = isDarkThemeActive

	/**
	 * Acts only on an actual change, so repeated calls with the same value emit nothing. postValue
	 * lets callers be on any thread.
	 */
	override fun setDarkThemeActive(isDarkMode: Boolean) {
		if (isDarkThemeActive != isDarkMode) {
			isDarkThemeActive = isDarkMode
			_darkMode.postValue(isDarkMode)
			propagateUiSettingsChange(DarkMode(isDarkMode))
		}
	}

	override fun setUiTheme(theme: Int) {
	}

	override fun isAdminLoggedDebug() = isAdminLoggedDebug

	/**
	 * In memory only; every new instance starts with false.
	 */
	override var isAutoDriveEnabled: Boolean = false

	override fun getBoolPreference(key: String, def: Boolean): Boolean {
		return preferences.getBoolean(key, def)
	}

	override fun getStringPreference(key: String, def: String): String {
		// Falls back to def if the stored string is null.
		return preferences.getString(key, def) ?: def
	}

	override fun getLongPreference(key: String, def: Long): Long {
		return preferences.getLong(key, def)
	}

	override fun getIntPreference(key: String, def: Int): Int {
		return preferences.getInt(key, def)
	}

	/**
	 * apply() schedules the disk write asynchronously. The in-memory value is visible to readers
	 * at once, so the change event can be emitted right after.
	 */
	override fun savePreference(key: String, value: Boolean) {
		preferences.edit().putBoolean(key, value).apply()
		propagateSettingsChange(AppSettingsChange(key, this))
	}

	override fun savePreference(key: String, value: String) {
		preferences.edit().putString(key, value).apply()
		propagateSettingsChange(AppSettingsChange(key, this))
	}

	override fun savePreference(key: String, value: Long) {
		preferences.edit().putLong(key, value).apply()
		propagateSettingsChange(AppSettingsChange(key, this))
	}

	override fun savePreference(key: String, value: Int) {
		preferences.edit().putInt(key, value).apply()
		propagateSettingsChange(AppSettingsChange(key, this))
	}

	private fun getCovidTrackerEnabledFromConfigs(): Boolean {
		val isEnabledInFirebaseRemoteConfig = isCovidTrackerEnabledInFirebaseRemoteConfig
		val isEnabledInSeznamRemoteConfig = isCovidTrackerEnabledInSeznamRemoteConfig

		// Either remote config turns the tracker on.
		return isEnabledInFirebaseRemoteConfig || isEnabledInSeznamRemoteConfig
	}

	override var isWindyMigrated: Boolean
		get() = getBoolPreference("is_windy_migrated", false)
		set(value) = savePreference("is_windy_migrated", value)

	override var lastMigrationPopupShownMS: Long
		get() = getLongPreference("last_migration_popup_shown_ms", 0)
		set(value) = savePreference("last_migration_popup_shown_ms", value)

	override var isDebugFakeLogoutActive: Boolean
		get() = getBoolPreference("is_debug_fake_logout_active", false)
		set(value) = savePreference("is_debug_fake_logout_active", value)

	/**
	 * The two configs are fetched independently, and each successful fetch recomputes the combined
	 * flag from both sources. Whichever finishes last therefore sets the final value.
	 */
	override fun loadRemoteConfig() {
		firebaseRemoteConfig.fetchAndActivate().apply {
			addOnSuccessListener {
				isCovidTrackerEnabled.postValue(getCovidTrackerEnabledFromConfigs())
			}
			addOnFailureListener { Crashlytics.logException(it) }
		}

		remoteConfig.fetch({
			// The loaded values are reloaded only when the fetch reports true. Otherwise the flag
			// keeps its current value.
			if (it) {
				remoteConfig.reload {
					isCovidTrackerEnabled.postValue(getCovidTrackerEnabledFromConfigs())
				}
			}
		}, {
			Crashlytics.logException(it)
		})
	}

	override fun getUnitSystem(type: UnitSystemType): IAppSettings.UnitSystemSettings {
		val preferenceKey = type.settingsKey

		val companion = IAppSettings.UnitSystemSettings.Companion

		// A missing key yields the default system's key, so createFromKey always receives a key.
		val unitSystemKey = getStringPreference(preferenceKey, companion.getDefaultUnitSystem().key)
		return companion.createFromKey(unitSystemKey)
	}

	override fun setUnitSystem(type: UnitSystemType, value: IAppSettings.UnitSystemSettings) = savePreference(
		type.settingsKey,
		value.key
	)

	/**
	 * Example: after 20 increments with no reset, the count is 20 and the switch stays hidden
	 * until resetMapStyleSwitchNotUsed sets it back to 0.
	 */
	override val isMapStyleSwitchPermanentlyHidden: Boolean
		get() = mapStyleSwitchNotUsedCount >= 20

	override fun incrementMapStyleSwitchNotUsed() {
		val currentCount = mapStyleSwitchNotUsedCount
		val newCount = currentCount + 1
		preferences.edit().putInt(PREF_MAP_STYLE_SWITCH_NOT_USED, newCount).apply()
	}

	override fun resetMapStyleSwitchNotUsed() {
		preferences.edit().putInt(PREF_MAP_STYLE_SWITCH_NOT_USED, 0).apply()
	}

	/**
	 * With no recorded time the calendar holds 0 ms. In that case the popup is shown unless that
	 * instant counts as today or the user is already migrated.
	 */
	override fun shouldShowMigrationPopup(): Boolean {
		val cal = Calendar.getInstance()
		cal.timeInMillis = lastMigrationPopupShownMS
		return if (!cal.isToday() && !isWindyMigrated) {
			true
		} else {
			false
		}
	}

	private fun propagateUiSettingsChange(change: AppSettingsUIChange) {
		// Dispatchers.Main.immediate runs the emit at once when called on the main thread and
		// posts it otherwise. GlobalScope ties the coroutine to no lifecycle, so the emission is
		// not cancelled with any screen.
		GlobalScope.launch(Dispatchers.Main.immediate) {
			uiSettingsChange.emit(change)
		}
	}

	private fun propagateSettingsChange(change: AppSettingsChange) {
		GlobalScope.launch(Dispatchers.Main.immediate) {
			settingsChange.emit(change)
		}
	}
}
