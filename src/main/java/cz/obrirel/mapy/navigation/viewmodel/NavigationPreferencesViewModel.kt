/*
 * Exposes navigation settings to data binding as observable properties that read and write an
 * INavigationPreferences store directly, keeping no cached copies. Each setter compares the new
 * value with the stored one. Only on a change does it log a stats event, write the preference and
 * notify the binding of that single property. Read-only labels are rebuilt from the stored values
 * on every get. Between onBind and onUnbind, a coroutine collects the preferences' observable on
 * the main dispatcher and calls notifyChange, so changes made elsewhere refresh every bound
 * property.
 */
package cz.obrirel.mapy.navigation.viewmodel

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cz.obrirel.mapy.BR
import cz.obrirel.mapy.R
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences
import cz.obrirel.mapy.navigation.view.NavigationViewTools
import cz.obrirel.mapy.stats.IMapStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

class NavigationPreferencesViewModel(

    // Context used for resolving localized strings
    private val context: Context,

    // Navigation preferences
    private val preferences: INavigationPreferences,

    private val mapStats: IMapStats,

    override val navigationRunning: Boolean

) : BaseObservable(), INavigationPreferencesViewModel {

    /**
     * Set by onBind and cancelled by onUnbind; it stays null until the first bind.
     */
    private var preferenceObserverJob: Job? = null

    override var voiceEnabled: Boolean
        @Bindable get() = preferences.voiceEnabled
        set(value) {
            // Skipping equal values stops repeated binding writes from logging stats events and
            // re-notifying; every setter below uses the same guard.
            if (value != preferences.voiceEnabled) {
                // Logged before the write, with the new value as "true" or "false".
                mapStats.logButtonClicked("nav_settings_voice_enabled", value.toString())
                preferences.voiceEnabled = value
                notifyPropertyChanged(BR.voiceEnabled)
            }
        }

    override var notificationSoundsEnabled: Boolean
        @Bindable get() = preferences.notificationSoundsEnabled
        set(value) {
            if (value != preferences.notificationSoundsEnabled) {
                mapStats.logButtonClicked("nav_settings_sound_alerts", value.toString())
                preferences.notificationSoundsEnabled = value
                notifyPropertyChanged(BR.notificationSoundsEnabled)
            }
        }

    override val voiceLanguage: String
        /**
         * Mapped from the stored language code on every read; with no setter, it refreshes only
         * through the notifyChange call in the collector started by onBind.
         */
        @Bindable get() = NavigationViewTools.getVoiceLanguageName(preferences.voiceLanguage)

    /**
     * The bluetoothMode setter notifies only BR.bluetoothMode, so this label is re-read when
     * notifyChange runs from the observer started in onBind.
     */
    override val bluetoothSettings: String
        @Bindable get() {
            // Any mode other than speaker or phone call, including an unknown one, falls back to
            // the default label.
            val resId = when (preferences.bluetoothMode) {
                INavigationPreferences.BLUETOOTH_MODE_SPEAKER -> R.string.navigaiton_bluetooth_speaker
                INavigationPreferences.BLUETOOTH_MODE_PHONECALL -> R.string.navigaiton_bluetooth_phonecall
                else -> R.string.navigaiton_bluetooth_default
            }
            return context.getString(resId)
        }

    override var mapNorthAlwaysUp: Boolean
        @Bindable get() = preferences.mapNorthAlwaysUp
        set(value) {
            if (value != preferences.mapNorthAlwaysUp) {
                mapStats.logButtonClicked("nav_settings_northup", value.toString())
                preferences.mapNorthAlwaysUp = value
                notifyPropertyChanged(BR.mapNorthAlwaysUp)
            }
        }

    override var mapAutoZoom: Boolean
        @Bindable get() = preferences.mapAutoZoom
        set(value) {
            if (value != preferences.mapAutoZoom) {
                mapStats.logButtonClicked("nav_settings_autozoom", value.toString())
                preferences.mapAutoZoom = value
                notifyPropertyChanged(BR.mapAutoZoom)
            }
        }

    override var mapAutoCenter: Boolean
        @Bindable get() = preferences.mapAutoCenter
        set(value) {
            if (value != preferences.mapAutoCenter) {
                mapStats.logButtonClicked("nav_settings_autocenter", value.toString())
                preferences.mapAutoCenter = value
                notifyPropertyChanged(BR.mapAutoCenter)
            }
        }

    override var uiTheme: Int
        @Bindable get() = preferences.uiTheme
        set(value) {
            if (value != preferences.uiTheme) {
                // 1 = day, 2 = night, anything else = automatic
                val uiTheme = when {
                    value == INavigationPreferences.UI_THEME_DAY -> "day"
                    value == INavigationPreferences.UI_THEME_NIGHT -> "night"
                    else -> "automatic"
                }

                mapStats.logButtonClicked("nav_settings_theme", uiTheme)
                preferences.uiTheme = value
                notifyPropertyChanged(BR.uiTheme)
            }
        }

    override var bluetoothMode: String
        @Bindable get() = preferences.bluetoothMode
        set(value) {
            if (value != preferences.bluetoothMode) {
                // Maps the mode to a stats label, e.g. BLUETOOTH_MODE_PHONECALL logs "voice_call";
                // an unknown mode logs "default" and is stored unchanged.
                val mode = when {
                    value == INavigationPreferences.BLUETOOTH_MODE_PHONECALL -> "voice_call"
                    value == INavigationPreferences.BLUETOOTH_MODE_SPEAKER -> "speaker"
                    else -> "default"
                }

                mapStats.logButtonClicked("nav_settings_output_type_selected", mode)
                preferences.bluetoothMode = value
                notifyPropertyChanged(BR.bluetoothMode)
            }
        }

    override var map3DEnabled: Boolean
        @Bindable get() = preferences.map3DEnabled
        set(value) {
            if (value != preferences.map3DEnabled) {
                mapStats.logButtonClicked("nav_settings_3d", value.toString())
                preferences.map3DEnabled = value
                notifyPropertyChanged(BR.map3DEnabled)
            }
        }

    override var useTrafficMap: Boolean
        @Bindable get() = preferences.useTrafficMap
        set(value) {
            if (value != preferences.useTrafficMap) {
                mapStats.logButtonClicked("nav_settings_traffic_map", value.toString())
                preferences.useTrafficMap = value
                notifyPropertyChanged(BR.useTrafficMap)
            }
        }

    override fun onBind() {
        super.onBind()

        // Runs in GlobalScope on the main dispatcher, so notifyChange reaches the binding on the
        // main thread; the collector stops only when this job is cancelled.
        preferenceObserverJob = preferences.observable
            .onEach {
                // Refreshes all bindable properties at once, including derived ones such as
                // voiceLanguage and bluetoothSettings that no setter notifies.
                notifyChange()
            }
            .launchIn(GlobalScope + Dispatchers.Main)
    }

    override fun onUnbind() {
        super.onUnbind()

        // The null check covers an unbind with no prior bind.
        preferenceObserverJob?.cancel()
    }

}
