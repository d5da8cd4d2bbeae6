/*
 * Stores navigation settings in the app's shared preferences. Each getter reads its key with a
 * fixed default, and each setter writes with apply() and then announces the key on observable. The
 * announcement runs in a coroutine on the main dispatcher, so listeners hear of a change only
 * after the setter has returned. Because they receive this object, they read whatever the value is
 * at that moment, which may already include later writes.
 */
package cz.obrirel.mapy.navigation.preferences

import android.content.Context

import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class NavigationPreferences(private val context: Context) : INavigationPreferences {

	private val preferences = MapApplication.getPreferences(context)

	/**
	 * Built with no replay and no extra buffer, so emit suspends until subscribers take the
	 * change. A change made while nobody is collecting is lost, and a late subscriber sees no
	 * earlier changes.
	 */
	override val observable = MutableSharedFlow<INavigationPreferences.PreferenceChange>()

	override var voiceEnabled: Boolean
		get() = preferences.getBoolean(INavigationPreferences.PreferenceKey.VoiceCommands.id, true)
		set(value) {
			// apply() updates the in-memory copy at once and writes to disk in the background, so
			// the getter returns the new value even before the notification fires.
			preferences.edit().putBoolean(INavigationPreferences.PreferenceKey.VoiceCommands.id, value).apply()
			notifyChange(INavigationPreferences.PreferenceKey.VoiceCommands)
		}

	override var notificationSoundsEnabled: Boolean
		get() = preferences.getBoolean(INavigationPreferences.PreferenceKey.NotificationSounds.id, false)
		set(value) {
			preferences.edit().putBoolean(INavigationPreferences.PreferenceKey.NotificationSounds.id, value).apply()
			notifyChange(INavigationPreferences.PreferenceKey.NotificationSounds)
		}

	override var bluetoothMode: String
		get() = preferences.getString(INavigationPreferences.PreferenceKey.BluetoothMode.id, INavigationPreferences.BLUETOOTH_MODE_DEFAULT) ?: INavigationPreferences.BLUETOOTH_MODE_DEFAULT
		set(value) {
			preferences.edit().putString(INavigationPreferences.PreferenceKey.BluetoothMode.id, value).apply()
			notifyChange(INavigationPreferences.PreferenceKey.BluetoothMode)
		}

	override var voiceLanguage: String
		get() = preferences.getString(INavigationPreferences.PreferenceKey.VoiceLanguage.id, context.getString(R.string.defaulte_navigation_voice)) ?: ""
		set(value) {
			preferences.edit().putString(INavigationPreferences.PreferenceKey.VoiceLanguage.id, value).apply()
			notifyChange(INavigationPreferences.PreferenceKey.VoiceLanguage)
		}

	override var mapNorthAlwaysUp: Boolean
		get() = preferences.getBoolean(INavigationPreferences.PreferenceKey.MapNorthUp.id, false)
		set(value) {
			preferences.edit().putBoolean(INavigationPreferences.PreferenceKey.MapNorthUp.id, value).apply()
			notifyChange(INavigationPreferences.PreferenceKey.MapNorthUp)
		}

	override var mapAutoZoom: Boolean
		get() = preferences.getBoolean(INavigationPreferences.PreferenceKey.MapAutoZoom.id, true)
		set(value) {
			preferences.edit().putBoolean(INavigationPreferences.PreferenceKey.MapAutoZoom.id, value).apply()
			notifyChange(INavigationPreferences.PreferenceKey.MapAutoZoom)
		}

	override var mapAutoCenter: Boolean
		get() = preferences.getBoolean(INavigationPreferences.PreferenceKey.MapAutoCenter.id, true)
		set(value) {
			preferences.edit().putBoolean(INavigationPreferences.PreferenceKey.MapAutoCenter.id, value).apply()
			notifyChange(INavigationPreferences.PreferenceKey.MapAutoCenter)
		}

	/**
	 * Stored under the TiltMode key and defaults to true when nothing is saved.
	 */
	override var map3DEnabled: Boolean
		get() = preferences.getBoolean(INavigationPreferences.PreferenceKey.TiltMode.id, true)
		set(value) {
			preferences.edit().putBoolean(INavigationPreferences.PreferenceKey.TiltMode.id, value).apply()
			notifyChange(INavigationPreferences.PreferenceKey.TiltMode)
		}

	override var uiTheme: Int
		get() = preferences.getInt(INavigationPreferences.PreferenceKey.UiTheme.id, INavigationPreferences.UI_THEME_AUTO)
		set(value) {
			preferences.edit().putInt(INavigationPreferences.PreferenceKey.UiTheme.id, value).apply()
			notifyChange(INavigationPreferences.PreferenceKey.UiTheme)
		}

	override var useTrafficMap: Boolean
		get() = preferences.getBoolean(INavigationPreferences.PreferenceKey.UseTrafficMap.id, true)
		set(value) {
			preferences.edit().putBoolean(INavigationPreferences.PreferenceKey.UseTrafficMap.id, value).apply()
			notifyChange(INavigationPreferences.PreferenceKey.UseTrafficMap)
		}

	private fun notifyChange(key: INavigationPreferences.PreferenceKey) {
		// Each call starts a fresh coroutine in GlobalScope, so it is tied to no lifecycle and
		// keeps running even if the caller goes away.
		GlobalScope.launch(Dispatchers.Main) {
			observable.emit(INavigationPreferences.PreferenceChange(key, this@NavigationPreferences))
		}
	}
}
