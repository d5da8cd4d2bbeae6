/*
 * Sets the title text on both panel state labels, then makes each view visible and fully opaque,
 * ignoring the Boolean argument.
 */
package cz.obrirel.mapy.tracker.overview.view

import android.view.View

import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.databinding.TrackerOverviewPanelCollapsedBinding
import cz.obrirel.mapy.databinding.TrackerOverviewPanelExpandedBinding

import java.util.ArrayList

internal class TransformContentShowAction(
    private val collapsedPanel: TrackerOverviewPanelCollapsedBinding,
    private val titleText: String,
    private val expandedPanel: TrackerOverviewPanelExpandedBinding,
    private val contentToShow: ArrayList<View>,
) : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: Boolean) {
        collapsedPanel.trackerState.text = titleText
        expandedPanel.trackerStateExpanded.text = titleText
        // Unlike ShowContentAction or ShowContentAlphaAction, this sets both visibility and alpha.
        // Views therefore end up shown whatever state RevealContentAction or HideContentAction
        // left them in.
        contentToShow.forEach { view ->
            view.setVisible(true)
            view.alpha = 1f
        }
    }
}
