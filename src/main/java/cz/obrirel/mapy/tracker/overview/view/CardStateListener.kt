/*
 * Reacts to card layout events for the tracker overview. Opening and closing a card set the shared
 * isTrackerOpened flag. Scrolling makes the overview reapply the card's panel view area. Focus
 * changes swap the collapsed panel's visibility and the overlay registration.
 */
package cz.obrirel.mapy.tracker.overview.view

import android.view.View

import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.databinding.TrackerOverviewPanelCollapsedBinding

class CardStateListener internal constructor(
    private val collapsedPanel: TrackerOverviewPanelCollapsedBinding,
    private val overview: TrackerOverviewView,
) : CardLayout.OnCardStateChangedListener {

    override fun onCardClosed(view: View, position: Int, animated: Boolean) {
        overview.visibilityController.isTrackerOpened.value = false
    }

    override fun onCardOpened(view: View, animated: Boolean) {
        overview.visibilityController.isTrackerOpened.value = true
    }

    override fun onCardAnimationEnd() = Unit

    override fun onCardScrolled(
        view: View, index: Int,
        scroll: Float, width: Int,
        height: Int, animated: Boolean,
    ) = overview.applyCardAsPanelViewArea()

    /**
     * Gaining focus hides the collapsed panel and registers the "tracker" overlay screen, and
     * losing focus reverses both, so the add and remove calls must stay paired on the same key.
     * Accessibility parameters then follow the same focus flag.
     */
    override fun onViewFocusChanged(view: View, hasFocus: Boolean) = with(collapsedPanel.root) {
        setVisible(!hasFocus)

        if (hasFocus) {
            overview.flowController.addOverlayScreen("tracker")
        } else {
            overview.flowController.removeOverlayScreen("tracker")
        }

        overview.setAccessibilityParams(hasFocus)
    }

}
