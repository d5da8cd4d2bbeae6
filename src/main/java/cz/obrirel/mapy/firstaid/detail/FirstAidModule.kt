/*
 * Supplies Hilt bindings for each fragment's component, covering both the first aid detail and
 * list screens. Views and detail objects are new plain instances on every request. The list view
 * model is instead fetched through ViewModelProvider, so it lives in the fragment's view-model
 * store. List view actions are built on top of that same list view model.
 */
package cz.obrirel.mapy.firstaid.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapy.firstaid.detail.view.FirstAidDetailView
import cz.obrirel.mapy.firstaid.detail.view.FirstAidDetailViewActions
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailView
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailViewActions
import cz.obrirel.mapy.firstaid.detail.viewmodel.FirstAidDetailViewModel
import cz.obrirel.mapy.firstaid.detail.viewmodel.IFirstAidDetailViewModel
import cz.obrirel.mapy.firstaid.list.view.FirstAidListView
import cz.obrirel.mapy.firstaid.list.view.FirstAidListViewActions
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListView
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListViewActions
import cz.obrirel.mapy.firstaid.list.viewmodel.FirstAidListViewModel
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.location.LocationController

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Hilt module for first aid screens.
 */
@Module
@InstallIn(FragmentComponent::class)
object FirstAidModule {

    @Provides
    fun provideDetailView(): IFirstAidDetailView {
        return FirstAidDetailView()
    }

    /**
     * Keyed by FirstAidListViewModel's class, so repeated provisions for the same fragment reuse
     * the stored instance, including after a configuration change. The factory runs only when no
     * instance exists yet, and it ignores the saved-state handle.
     */
    @Provides
    fun provideListViewModel(
        fragment: Fragment,
        connectivityService: IConnectivityService,
    ): IFirstAidListViewModel {
        return ViewModelProvider(
            fragment,
            object : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    return FirstAidListViewModel(
                        fragment.requireActivity().application,
                        connectivityService,
                    ) as T
                }
            }
        )[FirstAidListViewModel::class.java]
    }

    /**
     * Returns a new plain instance on every call, not one held by ViewModelProvider. The detail
     * fragment fills its firstAid from the arguments in onCreate.
     */
    @Provides
    fun provideDetailViewModel(): IFirstAidDetailViewModel {
        return FirstAidDetailViewModel()
    }

    @Provides
    fun provideDetailViewActions(flowController: IUiFlowController): IFirstAidDetailViewActions {
        return FirstAidDetailViewActions(flowController)
    }

    @Provides
    fun provideListView(): IFirstAidListView {
        return FirstAidListView()
    }

    /**
     * The viewModel parameter is resolved through provideListViewModel, so these actions operate
     * on the same retained list view model that the list screen reads.
     */
    @Provides
    fun provideListViewActions(
        fragment: Fragment,
        flowController: IUiFlowController,
        locationController: LocationController,
        viewModel: IFirstAidListViewModel,
    ): IFirstAidListViewActions {
        return FirstAidListViewActions(
            fragment.requireActivity(),
            flowController,
            locationController,
            viewModel
        )
    }
}
