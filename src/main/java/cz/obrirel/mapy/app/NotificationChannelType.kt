/*
 * Defines the app's notification channels as enum constants, each holding a channel id, a string
 * resource for its user-visible name and an importance level. getRegisteredChannelId builds a
 * NotificationChannel through createNotificationChannel, which applies
 * setNotificationChannelProperties, registers it with NotificationManager on API 26 and later, and
 * returns the id. On older versions it only returns the id. registerNotificationChannels repeats
 * this for every constant. CHANNEL_OTHER overrides the channel properties so its content stays
 * private on the lock screen.
 */
package cz.obrirel.mapy.app

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import cz.obrirel.mapy.R

/**
 * App-wide notification channels.
 */
enum class NotificationChannelType(
    private val channelId : String,
    private val channelName : Int,
    private val channelImportance : Int
) {
    /**
     * The id string is the channel's identity in the system, so renaming one registers a separate
     * channel rather than changing the existing one.
     */
    CHANNEL_NAVIGATION("1_NavigationChannel", R.string.channel_navigation_name, NotificationManager.IMPORTANCE_LOW),
    CHANNEL_DATA_MANAGER("2_DataManagerChannel", R.string.channel_datamanager_name, NotificationManager.IMPORTANCE_MIN),
    CHANNEL_TRACKER("3_TrackerChannel", R.string.channel_tracker_name, NotificationManager.IMPORTANCE_LOW),
    CHANNEL_PHOTO_UPLOAD("4_PhotoUploadChannel", R.string.channel_photo_upload_name, NotificationManager.IMPORTANCE_LOW),
    CHANNEL_ALERTS("5_Alerts", R.string.channel_alert_name, NotificationManager.IMPORTANCE_HIGH),
    CHANNEL_OTHER("6_OtherChannel", R.string.channel_other_name, NotificationManager.IMPORTANCE_DEFAULT) {

        @TargetApi(26)
        override fun setNotificationChannelProperties(channel : NotificationChannel) {
            // Super runs first so the default badge setting is kept and only lock screen
            // visibility is replaced.
            super.setNotificationChannelProperties(channel)
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
    },
    CHANNEL_COVID("7_Covid", R.string.channel_covid_name, NotificationManager.IMPORTANCE_HIGH),
    CHANNEL_COVID_SERVICE("8_Covid_Service", R.string.channel_covid_service_name, NotificationManager.IMPORTANCE_LOW),
    CHANNEL_RATINGS("9_Ratings", R.string.channel_ratings_name, NotificationManager.IMPORTANCE_LOW);

    @TargetApi(26)
    protected fun createNotificationChannel(channelId : String, channelName : String, importance : Int) : NotificationChannel {
        // NotificationChannel exists only from API 26, so this is reached only through the version
        // check in getRegisteredChannelId.
        val channel = NotificationChannel(channelId, channelName, importance)
        setNotificationChannelProperties(channel)
        return channel
    }

    @TargetApi(26)
    protected open fun setNotificationChannelProperties(channel : NotificationChannel) {
        // These are the defaults for every constant: content shown on the lock screen and no
        // launcher badge.
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.setShowBadge(false)
    }

    /**
     * Creates (if needed) notification channel and returns its identifier, which should be used when building [android.app.Notification]
     */
    fun getRegisteredChannelId(context : Context) : String {
        // Channels exist only from Android O, so older versions skip registration and still get
        // the same id back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = createNotificationChannel(
                channelId,
                context.getString(channelName),
                channelImportance)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Registering an id that already exists creates no duplicate, so this may run each
            // time a notification is built.
            notificationManager.createNotificationChannel(channel)
        }
        // Returned whether or not registration ran, so callers build notifications the same way on
        // every version.
        return channelId
    }

    companion object {
        /**
         * Performs channels registration
         */
        fun registerNotificationChannels(context : Context) {
            // Each pass resolves channel names from the given context, so names follow that
            // context's current resources.
            for (channel in values())
                channel.getRegisteredChannelId(context)
        }
    }
}
