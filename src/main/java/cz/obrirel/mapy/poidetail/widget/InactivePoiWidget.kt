/*
 * Shows a collapsible block for an inactive place: tapping the header expands or collapses the
 * content with an animated layout change and a rotating icon. The report button forwards to the
 * actions given to setViewActions. The expanded state lives only in the content's visibility, so
 * there is no separate flag to keep in step.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import cz.obrirel.kommons.kexts.animateRotation
import cz.obrirel.mapy.databinding.DetailInactiveLayoutBinding
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions

class InactivePoiWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layoutInflater = LayoutInflater.from(context)
    private val uiBind: DetailInactiveLayoutBinding

    private var viewActions: IPoiDetailViewActions? = null

    init {
        // Passing true attaches the inflated layout as this FrameLayout's child.
        uiBind = DetailInactiveLayoutBinding.inflate(layoutInflater, this, true)
        uiBind.header.setOnClickListener {
            // The transition runs on the parent so that siblings moved by the size change also
            // animate, which means the widget must sit in a ViewGroup parent before the header is
            // tapped.
            val root = this.parent as ViewGroup
            val transition = AutoTransition()
                .setDuration(200L)
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
            TransitionManager.beginDelayedTransition(root, transition)
            if (uiBind.inactiveContent.visibility == View.VISIBLE) {
                uiBind.inactiveContent.visibility = View.GONE
                uiBind.expandIcon.animateRotation(to = 0f).start()
            } else {
                uiBind.inactiveContent.visibility = View.VISIBLE
                uiBind.expandIcon.animateRotation(to = 180f).start()
            }
        }

        uiBind.reportInactivePoi.setOnClickListener {
            // With no actions set, or after null is passed, the tap does nothing.
            viewActions?.reportWrongInactivePoi()
        }
    }

    fun setViewActions(viewActions: IPoiDetailViewActions?) {
        this.viewActions = viewActions
    }
}
