/*
 * Hosts the tracker debugger card as a Hilt-injected fragment. The view model, bindable view and
 * card actions arrive as Dagger Lazy wrappers, and the overridden getters resolve them through
 * get() on demand, so none is built before first use. createInstance is the way callers obtain it.
 */
package cz.obrirel.mapy.tracker.debugger

import cz.obrirel.mapy.mvvm.CardViewActions
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mvvm.MapyFragment
import cz.obrirel.mapy.tracker.debugger.view.ITrackerDebuggerView
import cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TrackerDebuggerFragment : Hilt_TrackerDebuggerFragment() {

    override fun getViewModel(): ITrackerDebuggerViewModel = _viewModel.get()
    override fun getBindableView(): IBindableCardView<ITrackerDebuggerViewModel, CardViewActions> = _bindableView.get()
    override val viewActions: CardViewActions get() = _viewActions.get()

    @Inject lateinit var _bindableView: Lazy<ITrackerDebuggerView>
    @Inject lateinit var _viewActions: Lazy<CardViewActions>
    @Inject lateinit var _viewModel: Lazy<ITrackerDebuggerViewModel>

    companion object {
        fun createInstance() = TrackerDebuggerFragment()
    }
}
