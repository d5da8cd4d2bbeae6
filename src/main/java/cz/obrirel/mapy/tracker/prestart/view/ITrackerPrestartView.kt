/*
 * Declares the pre-start view contract: a bindable view over the tracker view model that also
 * supplies enter and exit animators and handles back.
 */
package cz.obrirel.mapy.tracker.prestart.view

import android.animation.Animator
import android.view.View

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel

interface ITrackerPrestartView : IBindableView<ITrackerViewModel, IViewActions> {
    fun onCreateEnterTransition(view: View): Animator?
    fun onCreateExitTransition(view: View): Animator?
    fun back()
}
