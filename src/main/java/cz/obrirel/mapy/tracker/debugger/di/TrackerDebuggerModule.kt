/*
 * Factory functions that build the tracker debugger's view model and view from a fragment. The
 * view model gets the fragment's context and the tracker controller, and the view gets the
 * fragment itself along with the live map context.
 */
package cz.obrirel.mapy.tracker.debugger.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import cz.obrirel.libmapy.MapContext
import cz.obrirel.mapy.BaseFragment
import cz.obrirel.mapy.tracker.controller.ITrackerController
import cz.obrirel.mapy.tracker.debugger.view.ITrackerDebuggerView
import cz.obrirel.mapy.tracker.debugger.view.TrackerDebuggerView
import cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel
import cz.obrirel.mapy.tracker.debugger.viewmodel.TrackerDebuggerViewModel

internal object TrackerDebuggerModule {

    fun provideViewModel(fragment: Fragment, trackerController: ITrackerController): ITrackerDebuggerViewModel {
        return TrackerDebuggerViewModel(fragment.requireContext(), trackerController)
    }

    fun provideView(fragment: Fragment, mapContext: LiveData<MapContext>): ITrackerDebuggerView {
        // The cast throws ClassCastException unless the fragment is a BaseFragment.
        return TrackerDebuggerView(fragment as BaseFragment, mapContext)
    }
}
