/*
 * Shows a place description that can be collapsed to a shortened copy or expanded to the full
 * text. The binding is made when the view is attached. The collapsed CustomTextView then reports
 * through DescriptionEllipsizedListener whether its text was cut, and that decides whether taps
 * toggle the two views and whether the expand icon is shown. Toggling swaps their visibilities,
 * rotates the icon and, when enabled, animates the parent.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionSet

import cz.obrirel.kommons.kexts.animateRotation
import cz.obrirel.mapy.databinding.DetailDescriptionBinding
import cz.obrirel.mapy.kexts.beginDelayedTransitions
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.widget.CustomTextView

class DescriptionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Reads viewBinding only when a link is clicked, so creating this object before
     * onAttachedToWindow assigns the binding never touches the lateinit field. The link and the
     * view model's sourceUrl, which may be null, go to viewActions, and nothing happens while
     * viewActions is null.
     */
    private val customLinkHandler = object : ILinkHandler {
        override fun onLinkClicked(link: String) {
            val url = viewBinding.viewModel?.sourceUrl
            viewBinding.viewActions?.openDescriptionLink(url, link)
        }
    }

    /**
     * Assigned in onAttachedToWindow, so any access before the first attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: DetailDescriptionBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binds to this view as the root of an existing data-binding layout instead of inflating
        // one, and the !! throws if no binding comes back. Every attach rebinds and installs the
        // ellipsize listener and link handler again.
        viewBinding = DataBindingUtil.bind<DetailDescriptionBinding>(this)!!
        viewBinding.detailDescriptionCollapsedCopy.setOnEllipsizedListener(
            DescriptionEllipsizedListener())
        viewBinding.linkHandler = customLinkHandler
    }

    /**
     * Overrides OnEllipsizedListener allowing to toggle between collapsed or expanded state.
     */
    private inner class DescriptionEllipsizedListener : CustomTextView.OnEllipsizedListener {

        /**
         * The text was cut, so long-click selection is turned off and taps on the container, the
         * full text or the collapsed copy all toggle. The icon's visibility is posted to its
         * message queue rather than set at once.
         */
        override fun onEllipsized(textView: CustomTextView) {
            textView.setLongClickSelectable(false)
            with(viewBinding) {
                detailDescriptionContainer.setOnClickListener { this@DescriptionWidget.toggleDescription() }
                detailDescription.setOnClickListener { this@DescriptionWidget.toggleDescription() }
                detailDescriptionCollapsedCopy.setOnClickListener { this@DescriptionWidget.toggleDescription() }
                detailDescriptionExpandIcon.post {
                    detailDescriptionExpandIcon.visibility = View.VISIBLE
                }
            }
        }

        /**
         * The whole text fits, so long-click selection is restored. Listeners and icon are left
         * alone while expanded, which keeps the full text collapsible.
         */
        override fun onNoEllipsized(textView: CustomTextView) {
            textView.setLongClickSelectable(true)
            with(viewBinding) {
                // If the description is collapsed, we have to make sure the click listeners are removed.
                if (isCollapsed) {
                    detailDescriptionContainer.setOnClickListener(null)
                    detailDescription.setOnClickListener(null)
                    detailDescriptionCollapsedCopy.setOnClickListener(null)
                    detailDescriptionExpandIcon.post {
                        detailDescriptionExpandIcon.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Collapsed state is not stored; it is read from the collapsed copy's visibility, which only
     * closeDescription and openDescription change.
     */
    private val isCollapsed: Boolean
        get() = viewBinding.detailDescriptionCollapsedCopy.visibility == View.VISIBLE

    /**
     * True only when viewController and its isTrafficPoi value are both present and the value is
     * false; a missing controller or a null value turns animation off.
     */
    private val isAnimationEnabled: Boolean
        get() = viewBinding.viewController?.isTrafficPoi?.value == false

    private fun toggleDescription() {
        if (isCollapsed) {
            openDescription()
        } else {
            closeDescription()
        }
    }

    /**
     * Has to run before the visibility changes in openDescription and closeDescription, because a
     * delayed transition records the parent's current state and animates to the changes that
     * follow. All changes run together over 200 ms.
     */
    private fun beginTransition() {
        if (isAnimationEnabled) {
            (parent as ViewGroup).beginDelayedTransitions {
                duration = 200
                ordering = TransitionSet.ORDERING_TOGETHER
            }
        }
    }

    private fun closeDescription() {
        beginTransition()
        with(viewBinding) {
            detailDescriptionCollapsedCopy.visibility = View.VISIBLE
            detailDescription.visibility = View.GONE
            detailDescriptionExpandIcon.animateRotation(to = 0f).start()
        }
    }

    private fun openDescription() {
        beginTransition()
        with(viewBinding) {
            detailDescriptionCollapsedCopy.visibility = View.GONE
            detailDescription.visibility = View.VISIBLE
            // Only expanding logs a Description click event; collapsing logs nothing.
            detailDescriptionExpandIcon.animateRotation(to = 180f).start()
            viewActions?.logClickEvent(IPoiDetailStats.PoiClickType.Description)
        }
    }
}
