/*
 * Runnable that asks the overview to reapply the card's panel view area each time it runs.
 */
package cz.obrirel.mapy.tracker.overview.view

import android.view.View

class PreDrawRunnable(
    private val view: View,
    private val overview: TrackerOverviewView,
) : Runnable {

    override fun run() {
        overview.applyCardAsPanelViewArea()
    }
}
