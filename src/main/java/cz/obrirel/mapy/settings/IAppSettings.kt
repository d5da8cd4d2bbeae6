package cz.obrirel.mapy.settings

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import cz.obrirel.libmapy.core.jni.StyleSetCfg
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.remoteconfig.RemoteConfig
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

interface IAppSettings {

    companion object {

        // DEFAULT SETTINGS KEY
        const val SETTINGS_DARK_MODE = "dark_mode"
        /**
         * These strings are the stored preference names, so changing one loses values already
         * saved under the old name.
         */
        const val SETTINGS_MAP_ROTATION = "manualMapRotation"
        const val SETTINGS_COMPACT_SEARCH = "compactSearch"
        const val SETTINGS_OFFLINE_MODE = "offlineMode"
        const val SETTINGS_TRACKER_BUTTON = "trackerButtonOnMapAllowed"
        const val SETTINGS_HILLSHADE_ENABLED = "hillShadeEnabled"
        const val SETTINGS_HILLSLOPE_ENABLED = "hillSlopeEnabled"
        const val SETTINGS_COVID_SHARE_ENABLED = "covidShareEnabled"
        const val SETTINGS_KEYBOARD_HEIGHT = "keyboard_height"
        const val SETTINGS_LAST_MIGRATION_POPUP_SHOWN_MS = "last_migration_popup_shown_ms"

        // COVID RELATED
        const val SETTINGS_COVID_PANEL_VISIBILE = "covid_panel_visible"
        const val SETTINGS_COVID_INFO_CONFIRMED = "covid_info_confirmed"
        /**
         * Holds the same string as SETTINGS_COVID_INFO_CONFIRMED, so both constants read and write
         * one preference.
         */
        const val SETTINGS_COVID_CONFIRMED = "covid_info_confirmed"

        // MIGRATION AND DEBUG RELATED
        const val SETTINGS_IS_WINDY_MIGRATED = "is_windy_migrated"
        const val SETTINGS_IS_DEBUG_FAKE_LOGOUT_ACTIVE = "is_debug_fake_logout_active"

        // OTHERS
        const val SETTINGS_DISPLAY_LOCK = "displayLock"
        const val SETTINGS_GREETING_SHOWN = "shownGreeting"
        const val SETTINGS_DEFAULT_VALUE = "default"


        /**
         * First locale of the system configuration
         */
        val systemLocale: Locale
            get() {
                // Resources.getSystem() gives the device configuration, not the app's own
                // resources, so any in-app locale does not affect this value. Index 0 is the most
                // preferred locale.
                return ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]!!
            }

        /**
         * Language of the system locale
         */
        val systemLanguage: String
            get() {
                // Device language code, independent of appLanguagePreference.
                return systemLocale.language
            }
    }

    fun getSafeDataDir(): String

    var userAppId: String

    val appLanguage: String

    /**
     * Method for getting bool value of setting
     *
     * @param key          key of setting
     * @param defaultValue default value if setting does not exist yet
     * @return bool value
     */
    fun getBoolPreference(key: String, defaultValue: Boolean): Boolean

    /**
     * Method for getting int value of setting
     *
     * @param key          key of setting
     * @param defaultValue default value if setting does not exist yet
     * @return int value
     */
    fun getIntPreference(key: String, defaultValue: Int): Int

    /**
     * Method for getting string value of setting
     *
     * @param key          key of setting
     * @param defaultValue default value if setting does not exist yet
     * @return string value
     */
    fun getStringPreference(key: String, defaultValue: String): String

    /**
     * Method for saving bool value of setting
     *
     * @param key   key of setting
     * @param value new value of setting
     */
    fun savePreference(key: String, value: Boolean)

    /**
     * Method for saving int value of setting
     *
     * @param key   key of setting
     * @param value new value of setting
     */
    fun savePreference(key: String, value: Int)

    /**
     * Method for saving string value of setting
     *
     * @param key   key of setting
     * @param value new value of setting
     */
    fun savePreference(key: String, value: String)

    /**
     * Method for getting long value of setting
     *
     * @param key          key of setting
     * @param defaultValue default value if setting does not exist yet
     * @return long value
     */
    fun getLongPreference(key: String, defaultValue: Long): Long

    /**
     * Method for saving long value of setting
     *
     * @param key   key of setting
     * @param value new value of setting
     */
    fun savePreference(key: String, value: Long)

    var isOnBoardingShown: Boolean

    fun shouldShowMigrationPopup(): Boolean

    var lastMigrationPopupShownMS: Long

    /**
     * @return language of app set by user
     */
    var appLanguagePreference: String

    val isMapStyleSwitchPermanentlyHidden: Boolean

    val mapStyleSwitchNotUsedCount: Int

    fun incrementMapStyleSwitchNotUsed()

    fun resetMapStyleSwitchNotUsed()

    var isWindyMigrated: Boolean

    fun isSznPhone(): Boolean

    var gpsFormat: IUnitFormats.GpsFormat

    fun getUnitSystem(unitSystemType: UnitSystemType): UnitSystemSettings

    fun setUnitSystem(unitSystemType: UnitSystemType, unitSystemSettings: UnitSystemSettings)

    val darkMode: LiveData<Boolean>

    fun isDarkThemeActive(): Boolean

    fun setDarkThemeActive(isDarkThemeActive: Boolean)

    fun loadRemoteConfig()

    val isCovidTrackerEnabledInSeznamRemoteConfig: Boolean

    val isCovidTrackerEnabledInFirebaseRemoteConfig: Boolean

    val remoteConfig: RemoteConfig

    val settingsChange: Flow<AppSettingsChange>

    /** Flow of UI settings changes. */
    val uiSettingsChange: Flow<AppSettingsUIChange>

    /**
     * Sets the UI theme (dark mode).
     */
    fun setUiTheme(uiTheme: Int)

    /**
     * [StyleSetCfg.Attributes] of the map style
     */
    val mapStyleAttributes: StyleSetCfg.Attributes?

    /**
     * Id of style set id saved in preferences
     */
    var savedStyleSetId: String
    var lastTrackerStateCheck: Long
    var keyboardHeightDp: Int

    val isCovidTrackerEnabled: LiveData<Boolean>

    /**
     * Returned as MutableLiveData, so callers can change the value, and null is allowed.
     */
    fun isAdminLoggedDebug(): MutableLiveData<Boolean?>

    var isDebugEnabled: Boolean

    var isAutoDriveEnabled: Boolean

    var isDebugFakeLogoutActive: Boolean

    /**
     * key is the persisted form, so renaming an entry or its key breaks values already stored.
     */
    enum class UnitSystemSettings(val key: String) {
        Metric("metric"),
        Imperial("imperial");

        companion object {

            /**
             * Any key that is neither "metric" nor "imperial", including an empty one, yields
             * Metric.
             */
            fun createFromKey(key: String): UnitSystemSettings {
                return if (Metric.key == key) {
                    Metric
                } else if (Imperial.key == key) {
                    Imperial
                } else {
                    Metric
                }
            }

            /** Based on the system locale country, generates default unit system (metric / imperial). */
            fun getDefaultUnitSystem(): UnitSystemSettings {
                val currentLocale: Locale = systemLocale
                // Locale.ROOT keeps the upper-casing independent of the current locale's casing
                // rules. A locale with no country gives "", which falls through to Metric.
                val country: String = currentLocale.getCountry().uppercase(Locale.ROOT)
                // For example, en_US gives Imperial and cs_CZ gives Metric.
                return when (country) {
                    "MM", "LR", "US", "GB" -> Imperial
                    else -> Metric
                }
            }
        }
    }
}

/**
 * Emits the current boolean preference for [key], then emits it again whenever
 * a settings change for that key arrives.
 */
fun IAppSettings.changeAsLiveData(key: String, default: Boolean, coroutineContext: CoroutineContext = EmptyCoroutineContext): LiveData<Boolean> =
    liveData(coroutineContext) {
        // Emit first so observers get the current value before any change arrives.
        emit(getBoolPreference(key, default))

        settingsChange.filter { it.key == key }.collect {
            // Reads from the settings carried by the change event, not from the receiver.
            emit(it.appSettings.getBoolPreference(key, default))
        }
    }
