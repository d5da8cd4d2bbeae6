package cz.obrirel.mapy.poirating.notification

import android.os.Parcel
import android.os.Parcelable

import cz.obrirel.mapy.poi.PoiDescription

import kotlinx.parcelize.Parcelize

/**
 * Notification data passed along with a dismissed notification.
 * @see NotificationDismissedReceiver
 */
sealed class NotificationType : Parcelable {

    /**
     * Parcelize makes this Parcelable so it can travel as an intent extra.
     */
    @Parcelize
    data class ReviewRequestNotification(val eventId: Long, val poi: PoiDescription) : NotificationType()

}
