/*
 * Opens a URL in an installed app that can handle it. When no activity resolves the URL, it opens
 * a fallback web link through the UI flow controller instead.
 */
package cz.obrirel.mapy.app

import android.content.Context
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.utils.ContextUtils

class AppLinkOpener(
        val context: Context,
        val uiFlowController: IUiFlowController) {

    fun openAppUrl(appUrlId: Int, fallbackUrlId: Int) {
        val appUrl = context.getString(appUrlId)
        val fallbackUrl = context.getString(fallbackUrlId)
        openAppUrl(appUrl, fallbackUrl)
    }

    fun openAppUrl(appUrl: String, fallbackUrl: String) {
        if (!openUrl(appUrl)) {
            uiFlowController.openWebLink(fallbackUrl)
        }
    }

    private fun openUrl(url: String): Boolean {
        val intent = ContextUtils.createWebIntent(url)

        // startActivity throws when no activity matches, so it is called only after this check
        // succeeds.
        val success = ContextUtils.checkActivityForIntent(context, intent)
        if (success) {
            context.startActivity(intent)
        }

        return success
    }
}
