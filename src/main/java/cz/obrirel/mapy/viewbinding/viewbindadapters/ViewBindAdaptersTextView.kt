/*
 * Binding adapters for TextView text, typeface and compound drawables. The plain HTML adapters all
 * lead to setHtmlText(html, movementMethod), which parses through HtmlApi. The handler variant
 * makes links clickable, then swaps the parsed URLSpans for URLSpanNoUnderline so that clicks
 * reach an ILinkHandler. Icon adapters tint through TintUtils and set drawables with intrinsic
 * bounds. textRes and htmlStringRes treat a 0 id as empty text.
 */
package cz.obrirel.mapy.viewbinding.viewbindadapters

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import cz.obrirel.kommons.kexts.getThemeColor
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.HtmlApi
import cz.obrirel.mapy.kexts.forceLtr
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.utils.TintUtils

@BindingAdapter("drawableTint")
fun TextView.setDrawableTint(color: Int) {
    val oldDrawables = this.compoundDrawables
    // Indexes follow compoundDrawables' left, top, right, bottom order, so each tinted icon goes
    // back to its own side; null slots stay empty.
    val newDrawables = arrayOfNulls<Drawable>(4)
    val tintList = ColorStateList.valueOf(color)

    oldDrawables.forEachIndexed { i, drawable ->
        newDrawables[i] = drawable?.let {
            TintUtils.getTintedDrawableByColor(context, drawable, color, true).apply {
                // A single-color ColorStateList gives the same tint in every view state.
                DrawableCompat.setTintList(this, tintList)
            }
        }
    }
    // Intrinsic bounds are applied again, so each icon keeps its own size.
    setCompoundDrawablesWithIntrinsicBounds(newDrawables[0], newDrawables[1], newDrawables[2], newDrawables[3])
}

@BindingAdapter("drawableTintThemeAttr")
fun TextView.setDrawableTintThemeAttr(@AttrRes resId: Int) {
    setDrawableTint(context.getThemeColor(resId))
}

@BindingAdapter("textColorAttribute")
fun TextView.setTextColorAttribute(@AttrRes colorAttributeResId: Int) {
    this.setTextColor(context.getThemeColor(colorAttributeResId))
}

@BindingAdapter("textRes")
fun TextView.setTextRes(res: Int) {
    if (res > 0) {
        // setText(Int) resolves a string resource; a non-positive id clears the text instead of
        // being looked up.
        this.setText(res)
    } else {
        this.text = ""
    }
}

@BindingAdapter("textStyleBold")
fun TextView.setBold(bold: Boolean) {
    typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

@BindingAdapter("textStyle")
fun TextView.setTextStyle(style: String) {
    val typefaceStyle = when (style) {
        "bold" -> Typeface.BOLD
        "italic" -> Typeface.ITALIC
        else -> Typeface.NORMAL
    }
    // Passing the current typeface keeps its family and applies only the chosen style; any value
    // other than "bold" or "italic" maps to NORMAL.
    setTypeface(typeface, typefaceStyle)
}

@BindingAdapter("htmlString")
fun TextView.setHtmlText(html: String?) {
    // Delegates with movementMethod false, so no LinkMovementMethod is installed here.
    setHtmlText(html, false)
}

@BindingAdapter("htmlStringRes")
fun TextView.setHtmlText(html: Int) {
    // A 0 id clears the text; any other id is read as a string and parsed as HTML.
    if (html != 0)
        setHtmlText(resources.getString(html))
    else
        text = ""
}

@BindingAdapter("htmlString", "linkMovementMethod", requireAll = false)
fun TextView.setHtmlText(html: String?, movementMethod: Boolean = false) {
    html?.let {
        text = HtmlApi.fromHtml(it)
        if (movementMethod)
            this.movementMethod = LinkMovementMethod.getInstance()

    } ?: run {
        text = ""
    }
}

@BindingAdapter("htmlString", "htmlLinkHandler")
fun TextView.setHtmlText(html: String?, handler: ILinkHandler?) {
    val spanned = HtmlApi.fromHtml(html.orEmpty())
    // The movement method is set before the text so that TextView stores the text as a Spannable,
    // which transformURLSpans needs in order to edit spans; a null html shows empty text.
    movementMethod = LinkMovementMethod.getInstance()
    text = spanned
    // Without a handler the links keep their plain URLSpan click behavior.
    handler?.let { transformURLSpans(it) }
}

@BindingAdapter("drawableTop")
fun TextView.setDrawableTopRes(res: Int) {
    // The arguments are left, top, right and bottom, and 0 means no drawable, so a 0 res clears
    // every side.
    setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0)
}

@BindingAdapter(value = ["drawableTopIconRes", "drawableTopIconTint", "drawableTopIconPadding"])
fun TextView.setDrawableTopRes(res: Int, tint: Int, padding: Float) {
    val drawable = context.resources.getDrawable(res)
    val tintedDrawable = TintUtils.getTintedDrawableByColor(context, drawable, tint, true)
    this.setCompoundDrawablesWithIntrinsicBounds(null, tintedDrawable, null, null)
    // The float dimension is truncated to whole pixels; for example, 8.7 becomes 8.
    compoundDrawablePadding = padding.toInt()
}

@BindingAdapter(value = ["drawableLeftIconRes", "drawableLeftIconTint", "drawableLeftIconPadding"])
fun TextView.setDrawableLeftRes(res: Int, tint: Int, padding: Float) {
    val drawable = context.resources.getDrawable(res)
    val tintedDrawable = TintUtils.getTintedDrawableByColor(context, drawable, tint, true)
    this.setCompoundDrawablesWithIntrinsicBounds(tintedDrawable, null, null, null)
    compoundDrawablePadding = padding.toInt()
}

@BindingAdapter(value = ["drawableLeftIconRes", "drawableLeftIconTint"])
fun TextView.setDrawableLeftRes(res: Int, tint: Int) {
    // A 0 id returns early and leaves the existing compound drawables as they are.
    if (res == 0) return
    val drawable = context.resources.getDrawable(res)
    val tintedDrawable = TintUtils.getTintedDrawableByColor(context, drawable, tint, true)
    this.setCompoundDrawablesWithIntrinsicBounds(tintedDrawable, null, null, null)
}

@BindingAdapter("triviaBoldText")
fun TextView.setBoldTrivia(bold: Boolean) {
    if (bold)
        this.typeface = ResourcesCompat.getFont(this.context, R.font.family_trivia_sans_medium)
    else
        this.typeface = ResourcesCompat.getFont(this.context, R.font.family_trivia_sans_regular)
}

@BindingAdapter("isActivated")
fun TextView.setIsActivated(activated: Boolean) {
    isActivated = activated
}

private fun TextView.transformURLSpans(handler: ILinkHandler) {
    // Text that is not Spannable has no spans to rewrite, so the method returns.
    val currentText = text as? Spannable ?: return
    // getSpans returns a new array, so removing and re-adding spans inside the loop does not
    // disturb the iteration.
    for (urlSpan in currentText.getSpans(0, currentText.length, URLSpan::class.java)) {
        // Start and end are read before removal because a removed span no longer has a position.
        val spanStart = currentText.getSpanStart(urlSpan)
        val spanEnd = currentText.getSpanEnd(urlSpan)
        currentText.removeSpan(urlSpan)
        currentText.setSpan(
            URLSpanNoUnderline(urlSpan.url, handler),
            spanStart,
            spanEnd,
            0
        )
    }
}

@BindingAdapter("text")
fun TextView.setLtrText(text: String?) {
    // forceLtr is applied only to non-null text; null shows as an empty string.
    this.text = text?.forceLtr() ?: ""
}

@BindingAdapter("htmlLtrString")
fun TextView.setHtmlLtrText(html: String?) {
    // Null becomes an empty string, which the single-argument HTML adapter shows as empty text.
    setHtmlText(html?.forceLtr() ?: "")
}
