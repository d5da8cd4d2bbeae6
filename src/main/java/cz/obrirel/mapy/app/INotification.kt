/*
 * Describes a notification managed by its id, and collects the fixed ids used across the app.
 */
package cz.obrirel.mapy.app

import android.app.Notification

/**
 * Spravovaná notifikace.
 */
interface INotification {

	/**
	 * ID notifikace.
	 */
	val id: Int

	/**
	 * Instance notifikace.
	 */
	val notification: Notification

	companion object {

		/**
		 * Each id must stay distinct, since posting a notification with an id already shown
		 * replaces that earlier notification.
		 */
		const val ID_DATAMANAGER_SERVICE_UPDATE = 1
		const val ID_DATAMANAGER_SERVICE_CANCELED = 2
		const val ID_NAVIGATION_SERVICE = 3
		const val ID_TRACKER_SERVICE = 4
		const val ID_AUTHORIZATION_FAILED = 5
		const val ID_PHOTO_UPLOAD = 6
		const val ID_PHOTO_UPLOAD_END = 7
		const val ID_POI_RATING = 8
		const val ID_BATTERY_SAVER_DETECTED = 9
		const val ID_COVID_ALERT = 10
		const val ID_COVID_SERVICE = 11
		const val ID_COVID_FEEDBACK = 12
		const val ID_POI_RATING_BAN = 13
		const val ID_ANDROID_AUTO = 14
	}

}
