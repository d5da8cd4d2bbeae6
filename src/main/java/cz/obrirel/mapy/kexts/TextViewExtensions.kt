package cz.obrirel.mapy.kexts

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

import cz.obrirel.mapy.apitools.HtmlApi

/**
 * Sets HTML text and calls linkClickListener with the url when a link is clicked.
 */
fun TextView.setHtmlText(text: String,
                        linkClickListener: (url: String) -> Unit = {}) {
    val spanned = HtmlApi.fromHtml(text)
    // Without LinkMovementMethod, taps never reach the spans' onClick.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spanned)
    // Runs after setText because it rewrites the spans of the view's own text.
    transformURLSpans(linkClickListener)
}

/**
 * Replaces URL spans with non-underlined spans that report clicks to linkClickListener.
 */
private fun TextView.transformURLSpans(linkClickListener: (url: String) -> Unit = {}) {
    val stringBuilder = this.text

    // If the text is not Spannable, links keep their plain spans and the listener is never called.
    if (stringBuilder is Spannable) {
        stringBuilder.getSpans(0, stringBuilder.length, URLSpan::class.java)
                .forEach {
                    val start = stringBuilder.getSpanStart(it)
                    val end = stringBuilder.getSpanEnd(it)
                    val flags = 0
                    val name = it.url
                    // The old span is removed first so each link keeps one clickable span over the
                    // same range.
                    stringBuilder.removeSpan(it)
                    stringBuilder.setSpan(URLSpanNoUnderline(name, linkClickListener), start, end, flags)
                }
    }
}
