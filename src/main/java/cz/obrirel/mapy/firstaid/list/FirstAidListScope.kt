/*
 * Wires the first-aid list screen for FirstAidListFragment by binding its view, view model and
 * view actions to their interfaces, resolving the Activity, connectivity service, flow controller
 * and location controller from the container.
 */
package cz.obrirel.mapy.firstaid.list

import android.app.Activity
import cz.obrirel.di.fragmentScope
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapy.firstaid.list.view.FirstAidListView
import cz.obrirel.mapy.firstaid.list.view.FirstAidListViewActions
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListViewActions
import cz.obrirel.mapy.firstaid.list.viewmodel.FirstAidListViewModel
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.kexts.obtainViewModelWithState
import cz.obrirel.mapy.location.LocationController

val firstAidListScope = fragmentScope<FirstAidListFragment> {

    singleton<IBindableView<IFirstAidListViewModel, IFirstAidListViewActions>> {
        FirstAidListView()
    }

    singleton<IFirstAidListViewModel> {
        getFragment().obtainViewModelWithState(getFragment().arguments) {
            // The view model receives the Activity's application rather than the Activity itself,
            // together with the connectivity service.
            FirstAidListViewModel(obtain<Activity>().application, obtain<IConnectivityService>())
        }
    }

    singleton<IFirstAidListViewActions> {
        // The actions resolve IFirstAidListViewModel from this scope, so they get the view model
        // registered above, the one built with the fragment's arguments.
        FirstAidListViewActions(
            obtain<Activity>(),
            obtain<IUiFlowController>(),
            obtain<LocationController>(),
            obtain<IFirstAidListViewModel>()
        )
    }
}
