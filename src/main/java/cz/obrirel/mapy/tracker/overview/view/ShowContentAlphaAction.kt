/*
 * Sets the title text on both panel state labels and returns every content view to full opacity,
 * ignoring the Boolean argument.
 */
package cz.obrirel.mapy.tracker.overview.view

import android.view.View

import cz.obrirel.mapy.databinding.TrackerOverviewPanelCollapsedBinding
import cz.obrirel.mapy.databinding.TrackerOverviewPanelExpandedBinding

import java.util.ArrayList

internal class ShowContentAlphaAction(
    private val collapsedPanel: TrackerOverviewPanelCollapsedBinding,
    private val titleText: String,
    private val expandedPanel: TrackerOverviewPanelExpandedBinding,
    private val content: ArrayList<View>,
) : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: Boolean) {
        collapsedPanel.trackerState.text = titleText
        expandedPanel.trackerStateExpanded.text = titleText
        // Visibility is untouched, which pairs with RevealContentAction: that action leaves views
        // visible at alpha 0.
        content.forEach { it.alpha = 1f }
    }
}
