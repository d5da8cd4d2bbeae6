/*
 * Dagger module that builds the route planner presenter and the route settings dialog from the
 * fragment passed to its constructor. The presenter provider is scoped to RoutePlannerScope and
 * runs once per component, while the dialog provider is unscoped and builds a fresh dialog on
 * every request. Both providers read the fragment's context or activity with !!, so they must only
 * be invoked while the fragment is attached.
 */
package cz.obrirel.mapy.route.di

import cz.obrirel.kommons.rx.IRxSchedulers
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapy.BaseFragment
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.dependency.SharedRouteProvider
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.region.IRegionInfoProvider
import cz.obrirel.mapy.route.IRoutePlannerPreferences
import cz.obrirel.mapy.route.RouteSettingsDialog
import cz.obrirel.mapy.route.presenter.IRoutePlannerPresenter
import cz.obrirel.mapy.route.presenter.RoutePlannerPresenter
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.route.resolver.IRouteNameResolver
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import dagger.Module
import dagger.Provides

@Module
class RoutePlannerModule constructor(val fragment: BaseFragment) {

    @Provides
    @RoutePlannerScope
    fun providesRouteNavigationPresenter(
        @SharedRouteProvider routePlannerProvider: IRoutePlannerProvider,
        flowController: FlowController,
        routePreferences: IRoutePlannerPreferences,
        favouritesEditor: IFavouritesEditor,
        shareService: IShareService,
        schedulers: IRxSchedulers,
        routeNameResolver: IRouteNameResolver,
        mapStats: IMapStats,
        unitFormats: IUnitFormats,
    ): IRoutePlannerPresenter {
        // Throws a NullPointerException if the fragment has no context yet, so the presenter must
        // be requested after the fragment is attached.
        val context = fragment.context!!
        // The elevation provider comes from MapApplication's app-wide scope instead of being an
        // injected parameter.
        return RoutePlannerPresenter(
            context,
            routePlannerProvider,
            flowController,
            routePreferences,
            favouritesEditor,
            shareService,
            schedulers,
            routeNameResolver,
            mapStats,
            unitFormats,
            MapApplication.appScope.obtain(ElevationProvider::class.java, "")
        )
    }

    /**
     * With no scope annotation, each injection point or getter call gets its own dialog.
     * mapActivity!! throws when the fragment has no activity.
     */
    @Provides
    fun provideRouteSettingsDialog(
        regionInfoProvider: IRegionInfoProvider,
        routePreferences: IRoutePlannerPreferences,
    ): RouteSettingsDialog = RouteSettingsDialog(fragment.mapActivity!!, regionInfoProvider, routePreferences)

}
