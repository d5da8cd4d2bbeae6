package cz.obrirel.mapy.permission

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.obrirel.mapy.R
import cz.obrirel.mapy.utils.ContextUtils

/**
 * PermissionManager class manages user permission needed to run the application
 */
object PermissionManager {

    // request codes
    var PERMISSION_REQUEST_FINE_LOCATION = 0x00
    /**
     * Codes 0 to 2 differ from the Permission.requestId values 10 to 13, so results from both
     * helpers can share one onRequestPermissionsResult.
     */
    var PERMISSION_REQUEST_GET_ACCOUNTS = 0x01
    var PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 0x02

    /**
     * Checks the request result.
     *
     * @param requestCode the request code.
     * @param grantResults the granted result with permission.
     * @return the boolean result.
     */
    fun obtainedAccountsPermission(requestCode: Int, grantResults: IntArray): Boolean {
        // Only a single-permission result counts. An empty grantResults, delivered when the
        // request is interrupted, gives false.
        return requestCode == PERMISSION_REQUEST_GET_ACCOUNTS
                && grantResults.size == 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checks if fine or coarse permission is granted.
     *
     * @param context the actual context.
     * @param isFine true for fine location permission.
     * @return the boolean result.
     */
    fun hasLocationPermission(context: Context, isFine: Boolean): Boolean {
        // This stays false if checkSelfPermission throws a RuntimeException, so a failed check
        // reads as not granted.
        var isGranted = false
        try {
            isGranted = ContextCompat.checkSelfPermission(
                    context,
                    if (isFine) Manifest.permission.ACCESS_FINE_LOCATION else Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } catch (exception: RuntimeException) {
        }
        return isGranted
    }

    /**
     * Checks if accounts permission is granted.
     *
     * @param context The actual context.
     * @return the boolean value.
     */
    @SuppressLint("InlinedApi")
    fun hasAccountsPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Starts permission request. Unless showing the permission dialog directly is allowed, an alert
     * is shown first to let user know the requested permission is important.
     *
     * @param activity the actual activity context.
     * @param allowShowingPermissionDialog true for permission dialog showing being permitted immediately.
     */
    fun requestFineLocationPermission(activity: Activity, allowShowingPermissionDialog: Boolean) {
        val hasLocationPermission = hasLocationPermission(activity, true)
        // No dialog or request is shown when fine location is already granted.
        if (hasLocationPermission) return
        if (allowShowingPermissionDialog) {
            requestFineLocationPermissionNoRationale(activity)
        } else {
            // The message matches what Enable will do: request the permission when no rationale is
            // due, otherwise open app settings.
            val errorMessage = if (!shouldShowFineLocationPermissionRationale(activity)) {
                R.string.notification_no_location_permission
            } else {
                R.string.notification_no_location_permission_go_to_settings
            }
            MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.dialog_no_location_permisson_title)
                    .setMessage(errorMessage)
                    .setPositiveButton(R.string.txt_enable) { _, _ -> requestFineLocationPermissionNoRationale(activity) }
                    .setNegativeButton(R.string.not_now) { _, _ -> }
                    .show()
        }
    }

    /**
     * Checks if some location access has been requested already.
     *
     * @param activity the actual activity context.
     * @return true if coarse location is granted or the fine location rationale should be shown.
     */
    fun locationPermissionHasBeenRequested(activity: Activity): Boolean =
            hasLocationPermission(activity, false) || shouldShowFineLocationPermissionRationale(activity)

    /**
     * Checks if we should show fine location permission rationale.
     *
     * @param activity the actual activity context.
     * @return the boolean result.
     */
    fun shouldShowFineLocationPermissionRationale(activity: Activity): Boolean =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Starts permission request. In case the rationale should be shown, redirect to settings is displayed.
     *
     * @param activity the actual activity context.
     */
    fun requestFineLocationPermissionNoRationale(activity: Activity) {
        // A due rationale means the user denied before, so app settings are opened instead of the
        // system dialog.
        if (!shouldShowFineLocationPermissionRationale(activity)) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    PERMISSION_REQUEST_FINE_LOCATION)
        } else {
            // A package URI makes the details screen open for this app.
            val uri = Uri.fromParts("package", activity.packageName, null)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = uri
            }
            ContextUtils.startActivity(activity, intent)
        }
    }

    /**
     * Starts accounts permission request if the permission is not granted yet.
     *
     * @param activity the actual activity context.
     */
    @JvmStatic
    fun requestAccountsPermission(activity: Activity) {
        // No request is made when already granted. The result returns with
        // PERMISSION_REQUEST_GET_ACCOUNTS, which obtainedAccountsPermission checks.
        val hasAccountsPermission = hasAccountsPermission(activity)
        if (!hasAccountsPermission) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.GET_ACCOUNTS),
                    PERMISSION_REQUEST_GET_ACCOUNTS)
        }
    }

    /**
     * Checks if external storage permission was granted.
     *
     * @param context The actual context.
     * @return the boolean value.
     */
    fun hasExternalStoragePermission(context: Context?): Boolean =
            ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /**
     * Checks if the external storage permission rationale should be shown.
     *
     * @param fragment The actual fragment.
     * @return the boolean value.
     */
    fun shouldShowExternalStorageRequestPermissionRationale(fragment: Fragment): Boolean =
            fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Requests external storage permission. See - `shouldShowExternalStorageRequestPermissionRationale`.
     *
     * @param fragment The actual fragment.
     */
    fun requestExternalStoragePermission(fragment: Fragment) {
        // Call only while the fragment is attached, because a null context fails the !! in
        // hasExternalStoragePermission. The result goes to the fragment's own
        // onRequestPermissionsResult.
        if (!hasExternalStoragePermission(fragment.context)) {
            fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE)
        }
    }
}
