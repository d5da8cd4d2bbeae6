/*
 * Sets the title text on both the collapsed and the expanded panel state labels and makes every
 * content view visible.
 */
package cz.obrirel.mapy.tracker.overview.view

import android.view.View

import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.databinding.TrackerOverviewPanelCollapsedBinding
import cz.obrirel.mapy.databinding.TrackerOverviewPanelExpandedBinding

import java.util.ArrayList

internal class ShowContentAction(
    private val collapsedPanel: TrackerOverviewPanelCollapsedBinding,
    private val titleText: String,
    private val expandedPanel: TrackerOverviewPanelExpandedBinding,
    private val content: ArrayList<View>,
) : () -> Unit {
    override fun invoke() {
        collapsedPanel.trackerState.text = titleText
        expandedPanel.trackerStateExpanded.text = titleText
        // Only visibility is set, so each view keeps whatever alpha it already has.
        content.forEach { it.setVisible(true) }
    }
}
