/*
 * Publishes and removes launcher dynamic shortcuts through the system ShortcutManager. The home
 * and work shortcuts open MapActivity, with their shortcut id used as the intent action. A single
 * tracker-control shortcut opens TrackerControllerActivity with the action "startTracker" or
 * "pauseTracker". Start and pause share one id, so the last call replaces the other's label, icon
 * and action. Each method fetches the ShortcutManager again from the context, and the !! throws if
 * the service comes back null.
 */
package cz.obrirel.mapy.appshortcuts

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build

import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.TrackerControllerActivity

/**
 * App shortcut manager for api version 25.
 */
@TargetApi(Build.VERSION_CODES.O)
class AppShortcutManager25(
    private val context: Context
) : IAppShortcutManager {

    /**
     * The home and work ids also serve as intent actions, so renaming them changes the action that
     * MapActivity receives.
     */
    companion object {
        const val SHORTCUT_ID_NAVIGATE_HOME = "navigateHome"
        const val SHORTCUT_ID_NAVIGATE_WORK = "navigateWork"
        const val SHORTCUT_ID_SHARE_CURRENT_LOCATION = "shareCurrentLocation"
        /**
         * Shared by the start and pause variants, which therefore never appear as two separate
         * shortcuts.
         */
        const val SHORTCUT_ID_TRACKER_CONTROL = "trackerControl"
    }

    override fun addHomeNavigationShortcut() {
        val shortcutManager: ShortcutManager =
            context.getSystemService(ShortcutManager::class.java)!!

        val shortcut = ShortcutInfo.Builder(context, SHORTCUT_ID_NAVIGATE_HOME)
            .setShortLabel(context.getString(R.string.favourite_home))
            .setLongLabel(context.getString(R.string.navigate_home))
            .setIcon(Icon.createWithResource(context, R.mipmap.ic_launcher_home))
            .setIntent(
                Intent(
                    context,
                    MapActivity::class.java
                ).setAction(SHORTCUT_ID_NAVIGATE_HOME)
            )
            .build()

        // addDynamicShortcuts throws IllegalArgumentException if publishing would exceed the
        // launcher's maximum number of dynamic shortcuts.
        shortcutManager.addDynamicShortcuts(listOf(shortcut))
    }

    override fun removeHomeNavigationShortcut() {
        val shortcutManager: ShortcutManager =
            context.getSystemService(ShortcutManager::class.java)!!
        // Removes only the home shortcut and leaves the work and tracker shortcuts in place.
        shortcutManager.removeDynamicShortcuts(
            listOf(SHORTCUT_ID_NAVIGATE_HOME)
        )
    }

    override fun addWorkNavigationShortcut() {
        val shortcutManager: ShortcutManager =
            context.getSystemService(ShortcutManager::class.java)!!

        val shortcut = ShortcutInfo.Builder(context, SHORTCUT_ID_NAVIGATE_WORK)
            .setShortLabel(context.getString(R.string.favourite_work))
            .setLongLabel(context.getString(R.string.navigate_work))
            .setIcon(Icon.createWithResource(context, R.mipmap.ic_launcher_work))
            .setIntent(
                Intent(
                    context,
                    MapActivity::class.java
                ).setAction(SHORTCUT_ID_NAVIGATE_WORK)
            )
            .build()

        shortcutManager.addDynamicShortcuts(listOf(shortcut))
    }

    override fun removeWorkNavigationShortcut() {
        val shortcutManager: ShortcutManager =
            context.getSystemService(ShortcutManager::class.java)!!
        // Removes only the work shortcut and leaves the home and tracker shortcuts in place.
        shortcutManager.removeDynamicShortcuts(
            listOf(SHORTCUT_ID_NAVIGATE_WORK)
        )
    }

    override fun addStartTracker() {
        val shortcutManager: ShortcutManager = context.getSystemService(ShortcutManager::class.java)!!
        val shortcut = ShortcutInfo.Builder(context, SHORTCUT_ID_TRACKER_CONTROL)
            .setShortLabel(context.getString(R.string.start_tracker_hint))
            .setLongLabel(context.getString(R.string.start_tracker_hint))
            .setIcon(Icon.createWithResource(context, R.mipmap.ic_launcher_trackerstart))
            .setIntent(
                Intent(
                    context,
                    TrackerControllerActivity::class.java
                ).setAction("startTracker")
            )
            .build()

        // updateShortcuts only changes shortcuts that are already published, so this lookup picks
        // update or add. For example, after addPauseTracker the id is found and this call turns
        // that shortcut into the start variant.
        val existingShortcut = shortcutManager.dynamicShortcuts.firstOrNull { it.id == SHORTCUT_ID_TRACKER_CONTROL }
        if (existingShortcut != null) {
            shortcutManager.updateShortcuts(listOf(shortcut))
        } else {
            shortcutManager.addDynamicShortcuts(listOf(shortcut))
        }
    }

    /**
     * Mirrors addStartTracker, with the pause label, icon and "pauseTracker" action under the same
     * shortcut id.
     */
    override fun addPauseTracker() {
        val shortcutManager: ShortcutManager = context.getSystemService(ShortcutManager::class.java)!!
        val shortcut = ShortcutInfo.Builder(context, SHORTCUT_ID_TRACKER_CONTROL)
            .setShortLabel(context.getString(R.string.pause_tracker_hint))
            .setLongLabel(context.getString(R.string.pause_tracker_hint))
            .setIcon(Icon.createWithResource(context, R.mipmap.ic_launcher_trackerpause))
            .setIntent(
                Intent(
                    context,
                    TrackerControllerActivity::class.java
                ).setAction("pauseTracker")
            )
            .build()

        val existingShortcut = shortcutManager.dynamicShortcuts.firstOrNull { it.id == SHORTCUT_ID_TRACKER_CONTROL }
        if (existingShortcut != null) {
            shortcutManager.updateShortcuts(listOf(shortcut))
        } else {
            shortcutManager.addDynamicShortcuts(listOf(shortcut))
        }
    }
}
