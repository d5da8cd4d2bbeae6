package cz.obrirel.mapy.kexts

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Show the [AlertDialog.Builder]'s dialog if the activity isn't finishing
 */
fun AlertDialog.Builder.showSafe(activity: Activity): AlertDialog? {
    // Returns null without showing anything when the activity is finishing.
    return if (!activity.isFinishing) {
        show()
    } else {
        null
    }
}
