/*
 * Opens the link with an explicit ACTION_VIEW intent aimed at one fixed browser activity, in a new
 * task. If starting it throws, for example because that app is not installed, the error is logged
 * and a generic web intent is used instead. customHeaders are ignored.
 */
package cz.obrirel.mapy.web

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.util.Log
import cz.obrirel.mapy.utils.ContextUtils

class SeznamBrowserWebLinkViewer(val context: Activity) : IWebLinkViewer {

    override fun openWebLink(link: String, customHeaders: Map<String, String?>?) {
        val cn = ComponentName("cz.obrirel.sbrowser", "cz.obrirel.sbrowser.MainActivity")
        val shareIntent = Intent().apply {
            data = Uri.parse(link)
            component = cn
            action = Intent.ACTION_VIEW
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        try {
            context.startActivity(shareIntent)
        } catch (ex: Exception) {
            Log.e("SznBrowserLinkViewer", ex.toString())
            ContextUtils.startActivity(context, ContextUtils.createWebIntent(link))
        }
    }
}
