/*
 * Renders a place description as HTML in a panel that collapses when the text is cut off.
 * setDescription corrects tags, may append a source line and fills the collapsed copy. The
 * collapsed copy's ellipsis callback then decides whether click toggles, the full-text view and
 * the expand icon are enabled. Collapsed state is simply whether the collapsed copy is visible;
 * toggleDescription flips it and rotates the icon.
 */
package cz.obrirel.mapy.newpoidetail.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cz.obrirel.kommons.kexts.animateRotation
import cz.obrirel.kommons.kexts.visible
import cz.obrirel.mapapp.poidetail.data.NDescription
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.LayoutDetailDescriptionBinding
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.viewbinding.viewbindadapters.setHtmlText
import cz.obrirel.mapy.widget.CustomTextView

class DescriptionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so the child views exist before any
     * call to setDescription.
     */
    private val viewBinding: LayoutDetailDescriptionBinding =
        LayoutDetailDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the tag-corrected description last set; the ellipsized callback reuses it to fill the
     * full-text view.
     */
    var text = ""

    val isCollapsed: Boolean
        get() = viewBinding.detailDescriptionCollapsedCopy.visible

    fun setDescription(description: NDescription) {
        var text = description.text
        val linkHandler = if (description.hasSource()) {
            val sourceText = context.getString(
                R.string.source_link, description.sourceLabel, description.sourceUrl
            )
            // The newline puts the source line on its own line, because correctTags later turns it
            // into a break tag.
            text += "\n$sourceText"
            object : ILinkHandler {
                override fun onLinkClicked(link: String) {
                    if (link == description.sourceUrl) {
                    }
                }
            }
        } else {
            null
        }
        this.text = correctTags(text)

        // Checks the local string, which includes any appended source line, rather than the
        // corrected field; an empty result hides the whole container and skips the listener setup.
        if (TextUtils.isEmpty(text)) {
            viewBinding.detailDescriptionContainer.visibility = View.GONE
            return
        }
        viewBinding.detailDescriptionContainer.visibility = View.VISIBLE
        viewBinding.detailDescriptionCollapsedCopy.setHtmlText(this.text, linkHandler)
        viewBinding.detailDescriptionCollapsedCopy.setOnEllipsizedListener(DescriptionEllipsizedListener())
    }

    /**
     * Converts plain newlines and strong tags into break and bold tags; for example
     * "a\n<strong>b</strong>" becomes "a<br /><b>b</b>", and null gives an empty string.
     */
    private fun correctTags(text: String?): String {
        return text
            ?.replace("\n", "<br />")
            ?.replace("<strong>", "<b>")
            ?.replace("</strong>", "</b>")
            ?: ""
    }

    fun toggleDescription() {
        if (isCollapsed) {
            openDescription()
        } else {
            closeDescription()
        }
    }

    @SuppressLint("AnimatorKeep")
    private fun closeDescription() {
        viewBinding.detailDescriptionCollapsedCopy.visibility = View.VISIBLE
        viewBinding.detailDescription.visibility = View.GONE
        viewBinding.detailDescriptionExpandIcon
            .animateRotation(to = 0f)
            .start()
    }

    private fun openDescription() {
        viewBinding.detailDescriptionCollapsedCopy.visibility = View.GONE
        viewBinding.detailDescription.visibility = View.VISIBLE
        viewBinding.detailDescriptionExpandIcon
            .animateRotation(to = 180f)
            .start()
    }

    /**
     * On ellipsis, long-click selection is turned off and taps on any of the three views toggle;
     * the full view gets the corrected field text without the source link handler.
     */
    private inner class DescriptionEllipsizedListener : CustomTextView.OnEllipsizedListener {
        override fun onEllipsized(textView: CustomTextView) {
            textView.setLongClickSelectable(false)

            viewBinding.detailDescriptionContainer.setOnClickListener { toggleDescription() }
            viewBinding.detailDescription.setOnClickListener { toggleDescription() }
            viewBinding.detailDescriptionCollapsedCopy.setOnClickListener { toggleDescription() }

            viewBinding.detailDescription.setHtmlText(text)

            viewBinding.detailDescriptionExpandIcon.post {
                viewBinding.detailDescriptionExpandIcon.visibility = View.VISIBLE
            }
        }

        override fun onNoEllipsized(textView: CustomTextView) {
            textView.setLongClickSelectable(true)
            // Only acts while collapsed, so an expanded panel keeps its toggle listeners and icon.
            if (isCollapsed) {
                viewBinding.detailDescriptionContainer.setOnClickListener(null)
                viewBinding.detailDescription.setOnClickListener(null)
                viewBinding.detailDescriptionCollapsedCopy.setOnClickListener(null)
                viewBinding.detailDescriptionExpandIcon.post {
                    viewBinding.detailDescriptionExpandIcon.visibility = View.GONE
                }
            }
        }
    }
}
