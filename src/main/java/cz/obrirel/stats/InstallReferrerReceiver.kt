/*
 * Receives broadcasts and, when the intent carries a non-null "referrer" string extra, stores it
 * into SznStats.installReferrer; any exception is logged and swallowed.
 */
package cz.obrirel.stats

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class InstallReferrerReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "InstallReferrerReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (intent.hasExtra("referrer")) {
                intent.getStringExtra("referrer")?.let {
                    // The setter forwards only to an existing core, so a referrer arriving before
                    // initialization is dropped.
                    SznStats.installReferrer = it
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception parsing referrer.", e)
        }
    }
}
