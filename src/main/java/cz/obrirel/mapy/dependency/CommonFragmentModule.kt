/*
 * Makes fragments that ask for the FragmentRouteProvider qualifier receive the provider bound
 * under StandaloneRouteProvider.
 */
package cz.obrirel.mapy.dependency

import cz.obrirel.mapy.route.provider.IRoutePlannerProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object CommonFragmentModule {

    @Provides
    @FragmentRouteProvider
    fun provideRoutePlanner(@StandaloneRouteProvider routeProvider: IRoutePlannerProvider): IRoutePlannerProvider {
        // No new object is built here; the injected provider is handed back unchanged.
        return routeProvider
    }
}
