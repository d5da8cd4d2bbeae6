/*
 * Registers the first-aid detail screen's view, view model and view actions in a scope tied to
 * FirstAidDetailFragment, each under its interface type so that consumers resolve the interface
 * rather than the class.
 */
package cz.obrirel.mapy.firstaid.detail

import cz.obrirel.di.fragmentScope
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.firstaid.detail.view.FirstAidDetailView
import cz.obrirel.mapy.firstaid.detail.view.FirstAidDetailViewActions
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailViewActions
import cz.obrirel.mapy.firstaid.detail.viewmodel.FirstAidDetailViewModel
import cz.obrirel.mapy.firstaid.detail.viewmodel.IFirstAidDetailViewModel
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.kexts.obtainViewModelWithState

val firstAidDetailScope = fragmentScope<FirstAidDetailFragment> {

    singleton<IBindableView<IFirstAidDetailViewModel, IFirstAidDetailViewActions>> {
        FirstAidDetailView(AppUi(getFragment()))
    }

    singleton<IFirstAidDetailViewModel> {
        // The view model comes through the fragment with the fragment's arguments passed as its
        // state; the lambda only says how to build one and takes no injected dependencies.
        getFragment().obtainViewModelWithState(getFragment().arguments) { FirstAidDetailViewModel() }
    }

    singleton<IFirstAidDetailViewActions> {
        // Actions need only the flow controller, which is resolved from the container rather than
        // declared in this scope.
        FirstAidDetailViewActions(obtain<IUiFlowController>())
    }
}
