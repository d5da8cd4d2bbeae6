package cz.obrirel.mapy.tracker.overview.view

import android.os.Bundle
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel

/**
 * Tracker overview view bound to ITrackerViewModel; its state survives recreation only through the
 * two Bundle methods below.
 */
interface ITrackerOverviewView : IBindableView<ITrackerViewModel, IViewActions> {
    /** Open tracker overview screen. */
    fun open()

    /** Passes savedState to the view. */
    fun restoreSaveInstanceState(savedState: Bundle)

    /** Store current state of the view to outState. */
    fun onSaveInstanceState(outState: Bundle)
}
