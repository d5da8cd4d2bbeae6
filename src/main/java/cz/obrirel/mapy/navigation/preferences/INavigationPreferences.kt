/*
 * Declares the contract for navigation settings. Each property reads and writes one stored
 * setting, and observable broadcasts a PreferenceChange naming the key that changed. PreferenceKey
 * ties each setting to its storage string, and the companion constants name the accepted
 * bluetoothMode and uiTheme values.
 */
package cz.obrirel.mapy.navigation.preferences

import kotlinx.coroutines.flow.SharedFlow

interface INavigationPreferences {

	/**
	 * Each id is the stored key, so changing one leaves values saved under the old key unread.
	 */
	enum class PreferenceKey(val id: String) {

		VoiceCommands("voiceCommands"),
		NotificationSounds("notificationSoundsEnabled"),
		BluetoothMode("bluetoothMode"),
		VoiceLanguage("navigationVoice"),
		MapNorthUp("navigationMapNorthAlwaysUp"),
		MapAutoZoom("navigationMapAutoZoom"),
		MapAutoCenter("navigationMapAutoCenter"),
		/**
		 * Backs map3DEnabled, not a property named after tilt.
		 */
		TiltMode("navigationTiltModeEnabled"),
		UiTheme("navigationUiTheme"),
		UseTrafficMap("navigationUseTrafficMap")
	}

	/**
	 * Carries the whole preferences object rather than the new value, so a listener reads the
	 * value itself when it handles the change.
	 */
	data class PreferenceChange(val preferenceKey: PreferenceKey, val preferences: INavigationPreferences)

	companion object {

		const val BLUETOOTH_MODE_DEFAULT = "default"
		const val BLUETOOTH_MODE_PHONECALL = "phoneCall"
		const val BLUETOOTH_MODE_SPEAKER = "speaker"

		const val UI_THEME_AUTO = 0
		const val UI_THEME_DAY = 1
		const val UI_THEME_NIGHT = 2
	}

	val observable: SharedFlow<PreferenceChange>

	var voiceEnabled: Boolean

	var notificationSoundsEnabled: Boolean

	var bluetoothMode: String

	var voiceLanguage: String

	var mapNorthAlwaysUp: Boolean

	var mapAutoZoom: Boolean

	var mapAutoCenter: Boolean

	var map3DEnabled: Boolean

	var uiTheme: Int

	var useTrafficMap: Boolean
}
