/*
 * Keeps hideView true while hide requests outnumber show requests, with the counter's callback
 * republishing the flag.
 */
package cz.obrirel.mapy.tracker.overview.view

import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.utils.RefCounterCallback

class TrackerOverviewViewVisibilityController : ITrackerOverviewViewVisibilityController {

    private val visibilityCounter = RefCounterCallback {
        onCounterChanged()
    }

    override val hideView: ExclusiveLiveData<Boolean> = ExclusiveLiveData(false)

    /**
     * Hiding raises the counter and showing lowers it, so two hides and one show leave hideView
     * true.
     */
    override fun setViewVisible(visible: Boolean) {
        if (visible) {
            this.visibilityCounter.decrease()
        } else {
            this.visibilityCounter.increase()
        }
    }

    private fun onCounterChanged() {
        this.hideView.value = this.visibilityCounter.count > 0
    }
}
