/*
 * Dagger module bound to one fragment that supplies the first-aid presenters. Each call builds a
 * new presenter, because neither provider carries a scope.
 */
package cz.obrirel.mapy.firstaid.di

import androidx.fragment.app.Fragment

import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapy.firstaid.presenter.FirstAidListPresenter
import cz.obrirel.mapy.firstaid.presenter.FirstAidPresenter
import cz.obrirel.mapy.firstaid.presenter.IFirstAidListPresenter
import cz.obrirel.mapy.firstaid.presenter.IFirstAidPresenter
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.location.LocationController

import dagger.Module
import dagger.Provides

@Module
class FirstAidModule(private val fragment: Fragment) {

    @Provides
    fun provideFirstAidPresenter(): IFirstAidPresenter {
        return FirstAidPresenter()
    }

    @Provides
    fun provideFirstHelpPresenter(
        flowController: FlowController,
        locationController: LocationController,
        connectivityService: IConnectivityService
    ): IFirstAidListPresenter {
        // The fragment's context is read when the presenter is provided, so providing it from a
        // detached fragment throws a NullPointerException. The presenter then keeps that context.
        return FirstAidListPresenter(
            fragment.context!!, //Fragment should not be called without context
            flowController,
            locationController,
            connectivityService
        )
    }
}
