/*
 * A URLSpan that passes each click to an ILinkHandler instead of the base URL handling, and draws
 * its link without an underline.
 */
package cz.obrirel.mapy.viewbinding.viewbindadapters

import android.annotation.SuppressLint
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import cz.obrirel.mapy.linkhandler.ILinkHandler

@SuppressLint("ParcelCreator")
internal class URLSpanNoUnderline(
		url: String,
		val linkClickListener: ILinkHandler
) : URLSpan(url) {

	override fun onClick(widget: View) {
		linkClickListener.onLinkClicked(url)
	}

	override fun updateDrawState(ds: TextPaint) {
		super.updateDrawState(ds)
		// This runs after super, so the link color set by the base is kept and only its underline
		// is cleared.
		ds.isUnderlineText = false
	}

}
