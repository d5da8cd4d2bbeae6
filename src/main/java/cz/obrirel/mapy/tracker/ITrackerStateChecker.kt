/*
 * Contract for a lifecycle-driven checker that can also be cancelled explicitly.
 */
package cz.obrirel.mapy.tracker

import androidx.lifecycle.DefaultLifecycleObserver

interface ITrackerStateChecker : DefaultLifecycleObserver {

    fun cancel()
}
