/*
 * URL span that keeps the default click handling but also reports the clicked URL to a listener,
 * and draws the link without underline.
 */
package cz.obrirel.mapy.kexts

import android.annotation.SuppressLint
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

@SuppressLint("ParcelCreator")
internal class URLSpanNoUnderline(
        url: String,
        val linkClickListener: (url: String) -> Unit = {}
) : URLSpan(url) {

    override fun onClick(widget: View) {
        super.onClick(widget)
        linkClickListener(this.url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super, because the base span turns underlining on.
        ds.isUnderlineText = false
    }
}
