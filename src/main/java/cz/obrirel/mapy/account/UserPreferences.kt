/*
 * Keeps three user settings in a private SharedPreferences file. Each property reads storage
 * directly on every get and writes with apply, which saves in the background without blocking.
 * Both flags default to true and the folder id defaults to an empty string when nothing has been
 * stored yet.
 */
package cz.obrirel.mapy.account

import android.content.Context
import android.content.SharedPreferences

class UserPreferences(val context: Context): IUserPreferences {

	private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

	override var anonymousTrackAccessGranted: Boolean
		get() = preferences.getBoolean(PREF_ANONYMOUS_TRACK_ACCESS, true)
		set(value) = preferences.edit()
			.putBoolean(PREF_ANONYMOUS_TRACK_ACCESS, value)
			.apply()

	override var remindToLinkTrack: Boolean
		get() = preferences.getBoolean(PREF_REMIND_TO_LINK_TRACK, true)
		set(value) = preferences.edit()
			.putBoolean(PREF_REMIND_TO_LINK_TRACK, value)
			.apply()


	/**
	 * The elvis operator turns a null result from getString into an empty string, so the property
	 * never returns null.
	 */
	override var lastFavouriteFolderId: String
		get() = preferences.getString(PREF_LAST_SELECTED_FOLDER, "") ?: ""
		set(value) = preferences.edit()
			.putString(PREF_LAST_SELECTED_FOLDER, value)
			.apply()

	/**
	 * These are the stored key names, so renaming one leaves the values saved under the old name
	 * unread.
	 */
	companion object {
		const val PREFERENCES = "userPreferences"
		const val PREF_ANONYMOUS_TRACK_ACCESS = "anonymousTrackAccessGranted"
		const val PREF_REMIND_TO_LINK_TRACK = "remindToLinkTrack"
		const val PREF_LAST_SELECTED_FOLDER = "lastSelectedFolderId"
	}
}
