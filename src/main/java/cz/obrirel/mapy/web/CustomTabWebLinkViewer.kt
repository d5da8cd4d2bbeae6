/*
 * Opens a link in a Custom Tab that has a tinted back icon, the primary toolbar colour, slide
 * animations and the page title shown. Optional headers are copied into a Bundle and attached
 * under the extra key that browsers read for additional request headers. The tab is launched only
 * when ContextUtils.checkActivityForIntent accepts the built intent; otherwise the call does
 * nothing.
 */
package cz.obrirel.mapy.web

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.utils.DrawableUtils
import cz.obrirel.mapy.utils.TintUtils

class CustomTabWebLinkViewer(val context: Activity) : IWebLinkViewer {

    override fun openWebLink(link: String, customHeaders: Map<String, String?>?) {
        val resources = context.resources

        val customTabsIntentBuilder = CustomTabsIntent.Builder()
                .setCloseButtonIcon(
                        DrawableUtils.drawableToBitmap(
                                TintUtils.getTintedDrawable(
                                        context,
                                        R.drawable.ic_back,
                                        R.color.color_icon_gray,
                                        true
                                )
                        )
                )
                .setToolbarColor(resources.getColorCompat(R.color.color_mapy_primary))
                .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
                .setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)
                .setShowTitle(true)

        val customTabIntent = customTabsIntentBuilder.build()
        val uri = Uri.parse(link)
        // The uri is put on the intent before the check below, so the activity lookup considers
        // the link itself.
        customTabIntent.intent.data = uri

        if (customHeaders != null) {
            val headers = Bundle().apply {
                // Entries with null values are stored as null strings.
                customHeaders.forEach { putString(it.key, it.value) }
            }
            customTabIntent.intent.putExtra("com.android.browser.headers", headers)
        }

        if (ContextUtils.checkActivityForIntent(context, customTabIntent.intent)) {
            customTabIntent.launchUrl(context, uri)
        }
    }
}
