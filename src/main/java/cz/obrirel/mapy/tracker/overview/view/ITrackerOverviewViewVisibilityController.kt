package cz.obrirel.mapy.tracker.overview.view

import androidx.lifecycle.LiveData

/**
 * Several callers may ask to hide the view; each hide should later be matched by a visible
 * request.
 */
interface ITrackerOverviewViewVisibilityController {

    /**
     * Tells if tracker overview view should be hidden.
     */
    val hideView: LiveData<Boolean>

    /**
     * Sets view visibility.
     */
    fun setViewVisible(visible: Boolean)
}
