/*
 * Car app service that runs in the foreground with an ongoing navigation notification for its
 * whole lifetime. It limits which hosts may bind to it and hands out sessions from the injected
 * provider.
 */
package cz.obrirel.mapy.auto

import android.app.Notification
import android.content.pm.ApplicationInfo

import androidx.car.app.Session
import androidx.car.app.validation.HostValidator
import androidx.core.app.NotificationCompat

import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.INotification
import cz.obrirel.mapy.app.NotificationChannelType

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class AutoNavigationService : Hilt_AutoNavigationService() {

    companion object {
        const val ACTION_STOP_APP = "stopAutoAppAction"
    }

    @Inject
    lateinit var session: Provider<AutoNavigationSession>

    private fun getNotification(): Notification {
        val builder = NotificationCompat.Builder(this, NotificationChannelType.CHANNEL_NAVIGATION.getRegisteredChannelId(this))
            .setContentTitle(getText(R.string.app_name))
            .setSmallIcon(R.drawable.ic_route)
            .setAutoCancel(false)
            .setCategory(Notification.CATEGORY_NAVIGATION)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setOngoing(true)

        val notification = builder.build()
        // FLAG_NO_CLEAR on top of setOngoing keeps the notification from being cleared by the
        // user.
        notification.flags = notification.flags or (Notification.FLAG_NO_CLEAR)
        return notification
    }

    override fun onCreate() {
        super.onCreate()
        // The service becomes foreground as soon as it is created, using the fixed Android Auto
        // notification id.
        startForeground(INotification.ID_ANDROID_AUTO, getNotification())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the foreground notification.
        stopForeground(true)
    }

    override fun createHostValidator(): HostValidator {
        // Debuggable builds accept any host; other builds accept only hosts listed in the
        // allowlist array resource.
        return if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            HostValidator.ALLOW_ALL_HOSTS_VALIDATOR
        } else {
           HostValidator.Builder(applicationContext)
               .addAllowedHosts(R.array.android_auto_hosts_allowlist)
               .build()
        }
    }

    /**
     * Each call asks the provider, which builds a new session because the binding is unscoped.
     */
    override fun onCreateSession(): Session = session.get()
}
