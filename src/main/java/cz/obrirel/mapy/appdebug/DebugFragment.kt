/*
 * Shows a debug screen describing the app and device, plus an optional view supplied by the
 * hosting DebugActivity. onCreateView inflates the layout, then buildBasicInfo fills the basic
 * text and buildCustomInfo inserts the custom view; both need fragmentView to be set first. While
 * resumed, if a custom view exists and the activity reports isDebugInfoUpdateEnabled, a UI timer
 * started with 2000L calls onDebugInfoUpdate with that view. onPause cancels the timer, and
 * onDestroyView drops the view references.
 */
package cz.obrirel.mapy.appdebug

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cz.obrirel.mapy.R
import cz.obrirel.mapy.kexts.startUiTimer
import kotlinx.coroutines.Job

class DebugFragment : Fragment() {

    companion object {
        /**
         * Built once with the companion. For example, release 13 gives Android_13, and deviceModel
         * joins brand and model with an underscore.
         */
        val osVersion = "Android_${Build.VERSION.RELEASE}"
        val deviceModel = "${Build.BRAND}_${Build.MODEL}"
    }

    private var fragmentView: ViewGroup? = null
    private var customDebugView: View? = null

    /**
     * Job of the running update timer, set in onResume only when updates are enabled and cleared
     * in onPause.
     */
    private var debugTimer: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        this.fragmentView = inflater.inflate(R.layout.fragment_debug, container, false) as ViewGroup
        buildBasicInfo()
        buildCustomInfo()
        return this.fragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentView = null
        customDebugView = null
        debugTimer = null
    }

    private fun buildBasicInfo() {
        activity?.also { context ->
            val packageManager = context.packageManager
            val preferences = context.getSharedPreferences(DebugActivity.DEBUG_PREFERENCES, Context.MODE_PRIVATE)
            // Both default to an empty string if DebugActivity never stored a version, so the last
            // update line then shows only the arrow.
            val appCurrentVersion = preferences.getString(DebugActivity.PREFERENCE_APP_CURRENT_VERSION, "")
            val appOldVersion = preferences.getString(DebugActivity.PREFERENCE_APP_OLD_VERSION, "")
            val pInfo: PackageInfo? = try {
                packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                // Returns from buildBasicInfo as a whole, not just the lambda, which leaves the
                // basic text unset.
                return
            }
            if (pInfo == null) return
            val message = StringBuilder()
                    .append(pInfo.applicationInfo!!.loadLabel(packageManager)).append("\n")
                    .append("package: ").append(pInfo.packageName).append("\n")
                    .append("version: ").append(pInfo.versionName).append(" (").append(pInfo.versionCode).append(")\n")
                    .append("last update: ").append(appOldVersion).append(" -> ").append(appCurrentVersion).append("\n\n")
                    .append("DEVICE: \n")
                    .append(deviceModel).append(" - ").append(osVersion).append("\n")
            val debugBasicInfo = fragmentView?.findViewById<TextView>(R.id.debugBasicInfo)
            debugBasicInfo?.text = message.toString()
        }
    }

    /**
     * Adds the activity's custom view as child index 1 of debugLayout. A host that is not a
     * DebugActivity, or that returns null, adds nothing.
     */
    private fun buildCustomInfo() {
        (activity as? DebugActivity)?.also { activity ->
            customDebugView = activity.onCreateDebugView()?.also { view ->
                fragmentView?.findViewById<ViewGroup>(R.id.debugLayout)?.addView(view, 1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null) {
            customDebugView?.also { customDebugView ->
                val debugActivity = activity as? DebugActivity
                if (debugActivity != null && debugActivity.isDebugInfoUpdateEnabled) {
                    debugTimer = startUiTimer(2000L) {
                        debugActivity.onDebugInfoUpdate(customDebugView)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        debugTimer?.cancel()
        debugTimer = null
    }
}
