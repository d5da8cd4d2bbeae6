package cz.obrirel.mapy.appwindow.view

import androidx.lifecycle.LifecycleOwner
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel

interface ITrackerPathView {

    /**
     * Binds the view
     * @param viewModel the viewModel to observe for changes
     * @param owner the owner of this view
     */
    fun bind(viewModel: ITrackerViewModel, owner: LifecycleOwner)

    /**
     * Stops observing the view model given to bind.
     */
    fun unbind()
}
