/*
 * Declares what the activity-level graph offers. The inject methods fill the members of objects
 * passed in, such as the activity, fragments and a presenter. The getters hand out shared
 * activity-level objects to any code that holds the component. The with methods turn a feature
 * module into a child component that can use the objects given here, and
 * ApplicationComponent.withActivityModule returns this component.
 */
package cz.obrirel.mapy.dependency

import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapy.BaseFragment
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapFragment
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.appmenu.IAppMenu
import cz.obrirel.mapy.appmenu.di.CatalogueComponent
import cz.obrirel.mapy.appmenu.di.CatalogueModule
import cz.obrirel.mapy.appmenu.di.MenuDrawerComponent
import cz.obrirel.mapy.appmenu.di.MenuDrawerModule
import cz.obrirel.mapy.appwindow.ApplicationWindowFragment
import cz.obrirel.mapy.appwindow.presenter.ApplicationWindowPresenter
import cz.obrirel.mapy.appwindow.view.IApplicationWindowView
import cz.obrirel.mapy.custompoints.di.CustomPointsComponent
import cz.obrirel.mapy.custompoints.di.CustomPointsModule
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.flow.FullScreenController
import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploader
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.provider.MapSpaceProvider
import cz.obrirel.mapy.measurement.di.MeasurementComponent
import cz.obrirel.mapy.measurement.di.MeasurementModule
import cz.obrirel.mapy.mymaps.di.MyMapsComponent
import cz.obrirel.mapy.mymaps.di.MyMapsModule
import cz.obrirel.mapy.nativeapp.INativeAppConnector
import cz.obrirel.mapy.nativeapp.di.NativeAppComponent
import cz.obrirel.mapy.nativeapp.di.NativeAppModule
import cz.obrirel.mapy.navigation.di.NavigationViewComponent
import cz.obrirel.mapy.navigation.di.NavigationViewModule
import cz.obrirel.mapy.navigation.view.INavigationPreferencesViewActions
import cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel
import cz.obrirel.mapy.offlinemanager.IDataManager
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.share.ShareService
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.systemreport.SystemReportFragment
import cz.obrirel.mapy.tracker.debugger.di.TrackerDebuggerComponent
import cz.obrirel.mapy.tracker.debugger.di.TrackerDebuggerModule
import cz.obrirel.mapy.tracker.overview.di.TrackerOverviewComponent
import cz.obrirel.mapy.tracker.overview.di.TrackerOverviewModule
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController
import cz.obrirel.mapy.tracker.prestart.di.TrackerPrestartComponent
import cz.obrirel.mapy.tracker.prestart.di.TrackerPrestartModule
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel
import cz.obrirel.mapy.trip.di.TripPlannerComponent
import cz.obrirel.mapy.trip.di.TripPlannerModule
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.web.IWebLinkViewer

/**
 * Main `ActivityComponent` of Mapy.cz application with scope `@ActivityScope`.
 * The subcomponents of this component can depend on objects from the parent.
 */
@ActivityScope
interface ActivityComponent {

    /**
     * Fills the injectable members of an object created outside the graph. It has to run before
     * those members are read, or they are still unset.
     */
    fun inject(target: BaseFragment)

    fun inject(target: MapActivity)

    fun inject(target: MapFragment)

    fun inject(target: ApplicationWindowPresenter)

    fun inject(target: ApplicationWindowFragment)

    fun inject(target: FlowController)

    fun inject(target: LocationController)

    /**
     * The concrete ShareService is injected here, while getShareService below hands out only the
     * IShareService interface.
     */
    fun inject(target: ShareService)

    fun inject(target: SystemReportFragment)


    /**
     * Unlike the inject methods, these getters return objects for the caller to use directly
     * rather than filling fields of a target.
     */
    fun getMapFragment(): MapFragment

    fun getAppSettings(): IAppSettings

    fun getFlowController(): FlowController

    fun getFavouritesProvider(): IFavouritesProvider

    fun getFavouritesEditor(): IFavouritesEditor

    fun getMapApplication(): NMapApplication

    fun getApplicationWindowView(): IApplicationWindowView

    /**
     * Returned as LiveData, so callers observe the current MapContext and its later changes
     * instead of reading one fixed value. Before anything is posted, the LiveData value may still
     * be null.
     */
    fun getMapContext(): LiveData<MapContext>

    /**
     * The qualifier selects the shared planner. ApplicationComponent exposes a
     * StandaloneRouteProvider planner of the same type, so without this annotation the request
     * would be a different, unqualified binding.
     */
    @SharedRouteProvider
    fun getRoutePlanner(): IRoutePlannerProvider

    fun getTrackerOverviewVisibilityController(): ITrackerVisibilityController

    fun getAccountController(): IAccountController

    fun getFullScreenController(): FullScreenController

    /**
     * The same LocationController type is also passed to inject above and exposed by
     * CustomPointsComponent.
     */
    fun getLocationController(): LocationController

    fun getMapSpaceProvider(): MapSpaceProvider

    fun getPoiImageSourceCreator(): PoiImageSourceCreator

    fun getMapStats(): IMapStats

    fun getNativeAppConnector(): INativeAppConnector

    fun getTrackerViewModel(): ITrackerViewModel

    /**
     * These three getters expose the navigation preferences view model, view actions and view
     * together, because the view is typed to bind exactly this view model and these actions.
     */
    fun getNavigationPreferencesViewModel(): INavigationPreferencesViewModel

    fun getNavigationPreferencesViewActions(): INavigationPreferencesViewActions

    fun getNavigationPreferencesView(): IBindableView<INavigationPreferencesViewModel, INavigationPreferencesViewActions>

    fun getLinkHandler(): ILinkHandler

    fun getMapDataManager(): IDataManager

    fun getUnitFormats(): IUnitFormats

    fun getAppMenu(): IAppMenu

    fun getWebLinkViewer(): IWebLinkViewer

    fun getConnectivityService(): IConnectivityService

    fun getShareService(): IShareService

    fun getPoiPhotoUploader(): IPoiPhotoUploader

    /**
     * Each with method takes a module and returns a child component. The child can use every
     * object this component provides in addition to its module's own bindings.
     */
    fun withNativeApp(module: NativeAppModule): NativeAppComponent

    fun withNavigationView(module: NavigationViewModule): NavigationViewComponent

    fun withMeasurement(module: MeasurementModule): MeasurementComponent

    fun withMenuDrawer(module: MenuDrawerModule): MenuDrawerComponent

    fun withCatalogue(module: CatalogueModule): CatalogueComponent

    fun withTripPlanner(module: TripPlannerModule): TripPlannerComponent

    fun withMyMaps(module: MyMapsModule): MyMapsComponent

    fun withTrackerPrestart(module: TrackerPrestartModule): TrackerPrestartComponent

    fun withTrackerOverview(module: TrackerOverviewModule): TrackerOverviewComponent

    fun withTrackerDebugger(module: TrackerDebuggerModule): TrackerDebuggerComponent

    /**
     * Returns the component marked with CustomPointsScope, so objects in that scope belong to the
     * returned child rather than to this activity component.
     */
    fun withCustomPoints(module: CustomPointsModule) : CustomPointsComponent
}
