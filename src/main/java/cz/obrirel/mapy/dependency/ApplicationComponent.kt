/*
 * Declares what the application-wide singleton graph offers. The getters expose services such as
 * navigation, favourites, settings, logging and analytics. withActivityModule creates the
 * activity-level child component, and withTrackerModule creates the tracker one, and both children
 * can use the objects exposed here.
 */
package cz.obrirel.mapy.dependency

import com.google.firebase.analytics.FirebaseAnalytics

import cz.obrirel.kommons.rx.IRxSchedulers
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapy.appshortcuts.IAppShortcutManager
import cz.obrirel.mapy.di.AppSpecificModule
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.favourite.IMutableFavouritesNotifier
import cz.obrirel.mapy.logger.ILogger
import cz.obrirel.mapy.mymaps.debug.MyMapsDbFileExporter
import cz.obrirel.mapy.navigation.INavigation
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.navigation.notification.INavigationNotification
import cz.obrirel.mapy.poidetail.provider.IPoiResolver
import cz.obrirel.mapy.route.IRoutePlannerPreferences
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.search.history.ISearchHistoryProvider
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.tracker.controller.ITrackerController
import cz.obrirel.mapy.tracker.di.TrackerComponent
import cz.obrirel.mapy.tracker.di.TrackerModule
import cz.obrirel.mapy.utils.date.IDateFormatter
import cz.obrirel.mapy.utils.unit.IUnitFormats

import javax.inject.Singleton

/**
 * Main `ApplicationComponent` of Mapy.cz application with scope `@Singleton`.
 * The subcomponents of this component can depend on objects from the parent.
 */
@Singleton
interface ApplicationComponent {

    /**
     * Declared nullable, so every caller must handle a null result. The same applies to
     * connectivityService and poiResolver below.
     */
    fun getRxSchedulers(): IRxSchedulers?


    @StandaloneRouteProvider
    fun getStandaloneRoutePlanner(): IRoutePlannerProvider

    /**
     * Has the same type as getStandaloneRoutePlanner above, and only the qualifier tells the two
     * apart. ActivityComponent.getRoutePlanner asks for this shared one.
     */
    @SharedRouteProvider
    fun getSharedRoutePlannerProvider(): IRoutePlannerProvider

    fun connectivityService(): IConnectivityService?

    fun getNavigationNotification(): INavigationNotification

    /**
     * ActivityComponent also declares getFavouritesProvider, and the same holds for
     * getAppSettings, getUnitFormats and getMapStats. Callers holding the activity component can
     * read these without reaching up to this component.
     */
    fun getFavouritesProvider(): IFavouritesProvider

    fun getNavigationState(): INavigationState

    fun getNavigation(): INavigation

    fun getMutableFavouritesNotifier(): IMutableFavouritesNotifier

    fun getMymapsDbExporter(): MyMapsDbFileExporter

    fun getLogger(): ILogger

    fun getRoutePlannerPreferences(): IRoutePlannerPreferences

    fun getSearchHistoryProvider(): ISearchHistoryProvider

    fun getDateFormatter(): IDateFormatter

    fun getUnitFormats(): IUnitFormats

    fun getAppSettings(): IAppSettings

    fun getFirebaseAnalytics(): FirebaseAnalytics

    fun nativeApp(): NMapApplication

    fun getTrackerController(): ITrackerController

    fun poiResolver(): IPoiResolver?

    fun getAppShortcutManager(): IAppShortcutManager

    fun getMapStats(): IMapStats

    /**
     * Needs both modules in one call, and the returned ActivityComponent can depend on every
     * object this component provides.
     */
    fun withActivityModule(activityModule: ActivityModule, module: AppSpecificModule) : ActivityComponent

    /**
     * Creates the tracker child directly under the application level. That makes it a sibling of
     * ActivityComponent, so it cannot use objects in ActivityScope.
     */
    fun withTrackerModule(module: TrackerModule) : TrackerComponent
}
