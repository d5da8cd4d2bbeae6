package cz.obrirel.mapy.appwindow

/**
 * Forwards tracker button visibility changes to the fragment.
 */
private class TrackerButtonVisibilityCallback(
    private val receiver: ApplicationWindowFragment
) : (Boolean) -> Unit {

    /**
     * Every value is forwarded as is, repeated equal values included.
     */
    override fun invoke(visible: Boolean) = receiver.onTrackerButtonVisibilityChanged(visible)
}
