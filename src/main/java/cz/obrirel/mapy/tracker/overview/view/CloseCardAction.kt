/*
 * Closes whichever card is currently selected in the callbacks' card layout each time it is
 * invoked.
 */
package cz.obrirel.mapy.tracker.overview.view

internal class CloseCardAction(
    private val callbacks: TrackerOverviewView.InnerViewCallbacks,
) : () -> Unit {
    override fun invoke() = callbacks.cardLayout.closeSelectedCard()
}
