package cz.obrirel.mapy.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.utils.ContextUtils

/**
 * Controller that manages permissions through different Android platforms.
 * This strategy should be used everywhere over the app consistently to obtain a permission,
 * in case it is missing.
 * The flow is as follows:
 *
 * 1. isGranted
 * 2. isCustomExplanationRequired/canShowStandardPrompt
 * 3. showStandardPrompt
 * 4. onRequestPermissionsResult
 * 5. notifyPermissionChange
 *
 * Additionally, if the permission wasn't granted, app settings should be open for the user.
 *
 * If a particular permission is missing in the running API level (below the permission's
 * minApiVersion), it is treated as granted.
 */
object PermissionController {

    /**
     * This is the default read back when notifyPermissionChange has never stored a state under the
     * permission id, meaning the permission was never asked.
     */
    const val PRERMISSION_UNKNOWN = -2

    /**
     * Check for a permission.
     */
    fun isGranted(context: Context, permission: Permission): Boolean {
        // Permissions not present in the running API level are treated as granted
        if (Build.VERSION.SDK_INT < permission.minApiVersion) return true
        // This stays false if checkSelfPermission throws a RuntimeException, so a failed check
        // reads as not granted.
        var isGranted = false
        try {
            val permissionCheck = ContextCompat.checkSelfPermission(context, permission.id)
            isGranted = permissionCheck == PackageManager.PERMISSION_GRANTED
        } catch (exception: RuntimeException) {
        }
        return isGranted
    }

    /**
     * Is standard Android prompt blocked?
     * @see Activity#shouldShowRequestPermissionRationale
     */
    fun isCustomExplanationRequired(activity: Activity, permission: Permission): Boolean {
        var isShown = false
        // Below minApiVersion the rationale query is skipped and false is returned.
        val isApiVersionOk = Build.VERSION.SDK_INT >= permission.minApiVersion
        if (isApiVersionOk) isShown = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.id)
        return isShown
    }

    /**
     * Can standard Android prompt be shown?
     * Permission check may be false and [isCustomExplanationRequired] be false too,
     * so it can be seen, that `can be shown` means:
     * "permission wasn't asked or was asked with explanation and was denied".
     *
     * If permission was asked once and denied without explanation or permission
     * doesn't exist in the running API level, this method returns false.
     * In that case, try going to app settings
     */
    fun canShowStandardPrompt(activity: Activity, permission: Permission): Boolean {
        val isApiVersionOk = Build.VERSION.SDK_INT >= permission.minApiVersion
        val key = permission.id
        // The preferences key is the manifest permission string. Any stored state, granted or
        // denied, counts as already asked.
        val wasAsked = MapApplication.getPreferences(activity).getInt(key, PRERMISSION_UNKNOWN)
        // Below minApiVersion this is always false, so callers fall back to app settings even
        // though isGranted reports true.
        return isApiVersionOk && (wasAsked == PRERMISSION_UNKNOWN || isCustomExplanationRequired(activity, permission))
    }

    /**
     * Obtain a given permission by showing a standard dialog.
     */
    fun showStandardPrompt(activity: Activity, permission: Permission) {
        // The answer arrives in onRequestPermissionsResult with permission.requestId as the
        // request code.
        ActivityCompat.requestPermissions(activity, arrayOf(permission.id), permission.requestId)
    }

    /**
     * Show android app settings for the user.
     */
    fun showAppSettings(activity: Activity) {
        // A package URI makes the details screen open for this app.
        val uri = Uri.fromParts("package", activity.packageName, null)
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = uri
        }
        ContextUtils.startActivity(activity, intent)
    }

    /**
     * Checks if a given permission is granted and can be obtained.
     * Can be used as a convenience method when showing a prompt
     * is possible without explanation.
     */
    fun showPromptIfNeeded(activity: Activity, permission: Permission) {
        // isGranted is checked first, so a granted permission never triggers the system dialog.
        if (!isGranted(activity, permission) && canShowStandardPrompt(activity, permission)) {
            showStandardPrompt(activity, permission)
        }
    }

    /**
     * Persist permission state.
     * @see Activity#onRequestPermissionsResult
     */
    fun notifyPermissionChange(context: Context, permission: Permission, permissionState: Int) {
        // The state is written asynchronously with apply(), then observers run synchronously on
        // the caller's thread in the order they were added.
        MapApplication.getPreferences(context).edit().putInt(permission.id, permissionState).apply()
        // The list is iterated directly, so callbacks must not add or remove observers while being
        // notified.
        permissionObservers.forEach { it.invoke(permission) }
    }

    /**
     * Adds a permission observer.
     */
    fun addPermissionObserver(observer: (Permission) -> Unit) {
        // Observers are held strongly until removed. Removal needs the same function instance that
        // was added.
        permissionObservers.add(observer)
    }

    /**
     * Remove a permission observer.
     */
    fun removePermissionObserver(observer: (Permission) -> Unit) {
        permissionObservers.remove(observer)
    }

    // private permission observers list
    private val permissionObservers = mutableListOf<(Permission) -> Unit>()
}
