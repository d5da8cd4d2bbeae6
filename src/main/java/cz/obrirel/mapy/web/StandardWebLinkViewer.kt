/*
 * Opens the link through a generic web intent from ContextUtils; customHeaders are ignored.
 */
package cz.obrirel.mapy.web

import android.app.Activity
import cz.obrirel.mapy.utils.ContextUtils

class StandardWebLinkViewer(val context: Activity) : IWebLinkViewer {

    override fun openWebLink(link: String, customHeaders: Map<String, String?>?) {
        ContextUtils.startActivity(context, ContextUtils.createWebIntent(link))
    }
}
