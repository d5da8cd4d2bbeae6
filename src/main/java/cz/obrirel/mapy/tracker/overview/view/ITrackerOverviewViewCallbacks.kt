package cz.obrirel.mapy.tracker.overview.view

/**
 * Events the overview view reports back: card open, card close and track discard.
 */
interface ITrackerOverviewViewCallbacks {
    /** Close tracking overview card */
    fun closeCard()

    /** Open tracking overview card */
    fun openCard()

    /** Discard track button clicked */
    fun onDiscardTrackClicked()
}
