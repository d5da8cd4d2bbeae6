/*
 * Hides the tracker button on every invocation, whatever requestStop is, then asks the fragment to
 * recompute its view area.
 */
package cz.obrirel.mapy.appwindow

import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.widget.LabelButton

/**
 * Hides tracker button and recomputes view area.
 */
private class TrackerButtonHider(
    private val trackerButton: LabelButton,
    private val fragment: ApplicationWindowFragment
) : (Boolean) -> Unit {

    override fun invoke(requestStop: Boolean) {
        trackerButton.setVisible(false)
        // Runs after hiding, so the recompute sees the button already gone.
        fragment.recomputeViewArea()
    }
}
