/*
 * Writes the same title text to both the collapsed and the expanded panel state labels, then hides
 * every content view. The Boolean argument is ignored.
 */
package cz.obrirel.mapy.tracker.overview.view

import android.view.View

import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.databinding.TrackerOverviewPanelCollapsedBinding
import cz.obrirel.mapy.databinding.TrackerOverviewPanelExpandedBinding

import java.util.ArrayList

internal class HideContentAction(
    private val collapsedPanel: TrackerOverviewPanelCollapsedBinding,
    private val titleText: String,
    private val expandedPanel: TrackerOverviewPanelExpandedBinding,
    private val allContent: ArrayList<View>,
) : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: Boolean) {
        collapsedPanel.trackerState.text = titleText
        expandedPanel.trackerStateExpanded.text = titleText
        // Only visibility changes here, and each view keeps its current alpha.
        allContent.forEach { it.setVisible(false) }
    }
}
