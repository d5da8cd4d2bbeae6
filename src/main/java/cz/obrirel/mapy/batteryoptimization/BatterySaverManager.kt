/*
 * Checks whether Android battery optimization applies to this app and, if so, posts an in-app
 * prompt that links to the app's system settings page. isBatterySaverEnabled is the gate:
 * notifyBatterySaverEnabled calls it first and does nothing when it returns false. The prompt is
 * not shown directly; it travels as a ShowNotificationEvent on the default EventBus.
 */
package cz.obrirel.mapy.batteryoptimization

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import cz.obrirel.mapy.R
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.widget.NotificationSnackBarView
import cz.obrirel.mapy.widget.event.ShowNotificationEvent

import de.greenrobot.event.EventBus

class BatterySaverManager(private val context: Context): IBatterySaverManager {
    /**
     * Below Android M, and when no PowerManager is available, this reports false, so no prompt is
     * ever posted there.
     */
    override fun isBatterySaverEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
                    ?: return false
            // The result is negated: an app that is exempt from battery optimizations counts as
            // not enabled.
            return !powerManager.isIgnoringBatteryOptimizations(context.packageName)
        }
        return false
    }

    override fun notifyBatterySaverEnabled(messageResId: Int) {
        if (!isBatterySaverEnabled()) {
            return
        }

        // Tapping the button opens this app's details screen in system settings, identified by its
        // package URI.
        val listener = {
            ContextUtils.startActivity(context, Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", context.packageName, null)
            })
        }
        val notification = NotificationSnackBarView.Notification()
                .setPriority(10)
                .setMessage(context.getString(messageResId))
                .setButtonLabel(context.getString(R.string.menu_preferences))
                .setAction(listener)
                .setAutoHide(10000)
                .setTag("BatterySaverNotification")
        // The notification is only built here; whatever subscribes to ShowNotificationEvent on the
        // default bus decides how to display it.
        EventBus.getDefault().post(ShowNotificationEvent(notification))
    }
}
