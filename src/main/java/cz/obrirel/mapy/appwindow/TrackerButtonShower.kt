/*
 * Makes the tracker button visible on every invocation; requestStop is ignored and, unlike the
 * hider, no view area recompute follows.
 */
package cz.obrirel.mapy.appwindow

import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.widget.LabelButton

/**
 * Shows tracker button.
 */
private class TrackerButtonShower(
    private val trackerButton: LabelButton
) : (Boolean) -> Unit {
    override fun invoke(requestStop: Boolean) {
        trackerButton.setVisible(true)
    }
}
