/*
 * Dagger module that builds the menu drawer's view model, view and view actions from the hosting
 * Fragment. The view model gets the fragment's context and the injected app services. A new
 * MenuDrawerView is created each time one is provided. The view actions are the hosting fragment
 * itself, so the drawer's callbacks land back in that fragment.
 */
package cz.obrirel.mapy.appmenu.di

import androidx.fragment.app.Fragment

import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.appmenu.BottomMenuFragment
import cz.obrirel.mapy.appmenu.view.IMenuDrawerView
import cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions
import cz.obrirel.mapy.appmenu.view.MenuDrawerView
import cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel
import cz.obrirel.mapy.appmenu.viewmodel.MenuViewModel
import cz.obrirel.mapy.dependency.ApplicationCoroutineScope
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.mymaps.debug.MyMapsDbFileExporter
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel
import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

@Module
object MenuDrawerModule {

    @Provides
    fun provideViewModel(
        fragment: Fragment,
        accountController: IAccountController,
        flowController: IUiFlowController,
        mapStats: IMapStats,
        userInfoProvider: IUserInfoProvider,
        appSettings: IAppSettings,
        trackerViewModel: ITrackerViewModel,
        myMapsDbFileExporter: Provider<MyMapsDbFileExporter>,
        migrationProvider: IWindyMigrationProvider,
        @ApplicationCoroutineScope
        appScope: CoroutineScope,
        reviewRequestProvider: IReviewRequestProvider
    ): IMenuViewModel {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // provider may only be used once the fragment has a context. The exporter is handed over
        // as a Provider, so it is only built when the view model calls get().
        return MenuViewModel(
            fragment.requireContext(),
            accountController,
            flowController,
            mapStats,
            userInfoProvider,
            appSettings,
            trackerViewModel,
            myMapsDbFileExporter,
            migrationProvider,
            appScope,
            reviewRequestProvider
        )
    }

    @Provides
    fun provideView(): IMenuDrawerView {
        return MenuDrawerView()
    }

    @Provides
    fun provideMenuDrawerViewActions(
        fragment: Fragment
    ): IMenuDrawerViewActions {
        // The unchecked cast throws ClassCastException if the bound Fragment is not a
        // BottomMenuFragment.
        return fragment as BottomMenuFragment
    }
}
