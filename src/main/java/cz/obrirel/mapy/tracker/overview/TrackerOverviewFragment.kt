/*
 * Hosts the tracker overview screen by joining an injected view and view model to the base
 * fragment. It also passes saved instance state through the view when the fragment is recreated.
 */
package cz.obrirel.mapy.tracker.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewView
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TrackerOverviewFragment : Hilt_TrackerOverviewFragment() {

    /**
     * Lazy providers delay creating the view and view model until the property getters first ask
     * for them.
     */
    @Inject
    lateinit var _bindableView: Lazy<ITrackerOverviewView>
    override val bindableView: ITrackerOverviewView
        get() = _bindableView.get()

    @Inject
    lateinit var _viewModel: Lazy<ITrackerViewModel>
    override val viewModel: ITrackerViewModel
        get() = _viewModel.get()

    override val viewActions: IViewActions?
        get() = null

    /**
     * Set in the initializer so the base fragment sees the value before any lifecycle callback
     * runs.
     */
    init {
        stopMapOnResume = false
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = super.onCreateContentView(inflater, container, savedInstanceState)
        // State is restored only after super has created the content, and only when the fragment
        // is being recreated.
        if (savedInstanceState != null) {
            bindableView.restoreSaveInstanceState(savedInstanceState)
        }
        return rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        bindableView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
