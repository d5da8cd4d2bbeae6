/*
 * Shows a built alert only while the activity is not finishing, and returns null otherwise.
 */
package cz.obrirel.mapy.dialog

import android.app.Activity
import android.app.Dialog

import androidx.appcompat.app.AlertDialog

object SafeDialog {

    fun safeShow(activity: Activity, builder: AlertDialog.Builder): Dialog? {
        return if (activity.isFinishing) null else builder.show()
    }
}
