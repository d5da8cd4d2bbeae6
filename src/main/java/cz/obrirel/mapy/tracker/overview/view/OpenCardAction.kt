/*
 * Opens the card in the callbacks' card layout each time it is invoked.
 */
package cz.obrirel.mapy.tracker.overview.view

internal class OpenCardAction(
    private val callbacks: TrackerOverviewView.InnerViewCallbacks,
) : () -> Unit {
    override fun invoke() = callbacks.cardLayout.openCard()
}
