/*
 * Declares the dependency scope for MapActivity. Each registration binds a class, under the
 * empty-string qualifier, to a lambda that produces its instance. Most lambdas return objects
 * already held by the activity's activityComponent or flowController. Others construct helpers
 * whose own dependencies come from nested obtain calls, so one lookup can walk a chain such as
 * route-name resolver, track-name resolver, POI resolver and app settings. Many lambdas
 * dereference with !!, so resolving those types before the activity's component or map fragment
 * exists throws.
 */
package cz.obrirel.mapy

import android.app.Activity
import androidx.lifecycle.LiveData
import cz.obrirel.di.instance.NewInstanceFactory
import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.ActivityScopeDefinition
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.MapView
import cz.obrirel.libmapy.controller.StyleSetController
import cz.obrirel.libmapy.core.jni.NAppSetup
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.IUserPreferences
import cz.obrirel.mapy.account.UserPreferences
import cz.obrirel.mapy.app.AppComponentsStateSupervisor
import cz.obrirel.mapy.app.ISystemEventHandler
import cz.obrirel.mapy.appwindow.view.IApplicationWindowView
import cz.obrirel.mapy.batteryoptimization.BatterySaverManager
import cz.obrirel.mapy.batteryoptimization.IBatterySaverManager
import cz.obrirel.mapy.covid.tracker.CovidTrackerController
import cz.obrirel.mapy.covid.tracker.ICovidTrackerState
import cz.obrirel.mapy.datacollector.DataCollectorController
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.flow.FullScreenController
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.intent.ActivityIntentHandler
import cz.obrirel.mapy.intent.IIntentHandler
import cz.obrirel.mapy.intent.IIntentResolver
import cz.obrirel.mapy.intent.IntentResolver
import cz.obrirel.mapy.intent.UrlClassifier
import cz.obrirel.mapy.linkhandler.DefaultLinkHandler
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.location.ILocationController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.CardManager
import cz.obrirel.mapy.map.MapStyleManager
import cz.obrirel.mapy.map.provider.MapSpaceProvider
import cz.obrirel.mapy.nativeapp.INativeAppConnector
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences
import cz.obrirel.mapy.offlinemanager.IDataManager
import cz.obrirel.mapy.poidetail.PoiMarkController
import cz.obrirel.mapy.poidetail.provider.IPoiResolver
import cz.obrirel.mapy.poidetail.provider.PoiResolver
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.route.resolver.IRouteNameResolver
import cz.obrirel.mapy.route.resolver.NetworkRouteNameResolver
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.share.ISharedUrlEncoder
import cz.obrirel.mapy.share.NativeSharedUrlEncoder
import cz.obrirel.mapy.stats.AppStateLogger
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.mapy.tracker.DialogTrackerStateChecker
import cz.obrirel.mapy.tracker.ITrackerStateChecker
import cz.obrirel.mapy.tracker.controller.ITrackerController
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController
import cz.obrirel.mapy.tracker.resolver.ITrackNamePoiResolver
import cz.obrirel.mapy.tracker.resolver.TrackNamePoiResolver
import cz.obrirel.mapy.userlicence.UserLicenceChecker
import cz.obrirel.mapy.userlicence.stats.IUserLicenceStats
import cz.obrirel.mapy.userlicence.stats.SznUserLicenceStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * apply runs every registration below on the new definition before it is assigned, so
 * mapActivityScope holds all entries.
 */
val mapActivityScope = ActivityScopeDefinition(MapActivity::class.java).apply {
	// !! throws NullPointerException if activityComponent is still null when this lambda runs; the
	// same holds for every activityComponent!! entry below.
	registerInstanceFactory(
		SingletonFactory(IUiFlowController::class.java, { activity.activityComponent!!.flowController }), ""
	)
	registerInstanceFactory(
		SingletonFactory(IDataManager::class.java, { activity.activityComponent!!.mapDataManager }), ""
	)
	// The activity itself is the system event handler, the same object later bound to plain
	// Activity.
	registerInstanceFactory(
		SingletonFactory(ISystemEventHandler::class.java, { activity }), ""
	)
	// Bound to the raw LiveData class, the only LiveData entry here. PoiMarkController casts it to
	// LiveData<MapContext>, which holds only because this lambda returns the component's
	// mapContext.
	registerInstanceFactory(
		NewInstanceFactory(LiveData::class.java, { activity.activityComponent!!.mapContext }), ""
	)
	// The lambda creates nothing: it returns the view held by the component's mapFragment at the
	// moment it runs.
	registerInstanceFactory(
		NewInstanceFactory(MapView::class.java, { activity.activityComponent!!.mapFragment.mapView }), ""
	)
	// Bound under both the concrete class and ILocationController, both reading the same component
	// property. ActivityIntentHandler asks for the concrete type while interface callers use the
	// other key, and both get the component's locationController.
	registerInstanceFactory(
		SingletonFactory(LocationController::class.java, { activity.activityComponent!!.locationController }), ""
	)
	registerInstanceFactory(
		SingletonFactory(ILocationController::class.java, { activity.activityComponent!!.locationController }), ""
	)
	registerInstanceFactory(
		SingletonFactory(IAccountController::class.java, { activity.activityComponent!!.accountController }), ""
	)
	// Builds an IntentResolver with its own UrlClassifier, with no lookups in the scope.
	registerInstanceFactory(
		NewInstanceFactory(IIntentResolver::class.java, { IntentResolver(UrlClassifier()) }), ""
	)
	// Takes the activity, eight obtained services, and the route planner provider read straight
	// from MapApplication.INSTANCE rather than through obtain. It also takes the mapContext of the
	// obtained MapFragment, whose lambda throws while the flow controller has no fragment.
	registerInstanceFactory(
		SingletonFactory(
			IIntentHandler::class.java,
			{
				ActivityIntentHandler(
					activity,
					obtain(IUiFlowController::class.java, ""),
					obtain(LocationController::class.java, ""),
					obtain(IMapStats::class.java, ""),
					obtain(IAccountController::class.java, ""),
					obtain(IIntentResolver::class.java, ""),
					obtain(INavigationState::class.java, ""),
					obtain(IUnitFormats::class.java, ""),
					obtain(IAppSettings::class.java, ""),
					MapApplication.INSTANCE.applicationComponent.sharedRoutePlannerProvider,
					obtain(MapFragment::class.java, "").mapContext
				)
			}
		), ""
	)
	// Tracker controller, stats, flow controller and settings are all obtained when this lambda
	// runs, alongside the activity.
	registerInstanceFactory(
		SingletonFactory(
			ITrackerStateChecker::class.java,
			{
				DialogTrackerStateChecker(
					activity,
					obtain(ITrackerController::class.java, ""),
					obtain(IMapStats::class.java, ""),
					obtain(IUiFlowController::class.java, ""),
					obtain(IAppSettings::class.java, "")
				)
			}
		), ""
	)
	registerInstanceFactory(
		SingletonFactory(IApplicationWindowView::class.java, { activity.activityComponent!!.applicationWindowView }), ""
	)
	registerInstanceFactory(
		SingletonFactory(FullScreenController::class.java, { activity.activityComponent!!.fullScreenController }), ""
	)
	// The licence checker pairs UserLicenceManager with the flow controller, both obtained from
	// the scope.
	registerInstanceFactory(
		SingletonFactory(
			UserLicenceChecker::class.java,
			{ UserLicenceChecker(obtain(UserLicenceManager::class.java, ""), obtain(IUiFlowController::class.java, "")) }
		), ""
	)
	// Exposes the activity under the platform Activity type for dependencies that need only that.
	registerInstanceFactory(
		SingletonFactory(Activity::class.java, { activity }), ""
	)
	// Reads flowController.mapFragment each time it runs and throws NullPointerException while no
	// fragment is set. Dependents such as ActivityIntentHandler can therefore resolve only after
	// the fragment exists.
	registerInstanceFactory(
		NewInstanceFactory(MapFragment::class.java, { activity.flowController.mapFragment!! }), ""
	)
	// ?. followed by !! means a null activityComponent and a null nativeAppConnector both end in
	// NullPointerException. The tracker visibility, favourites and share entries follow the same
	// pattern.
	registerInstanceFactory(
		SingletonFactory(INativeAppConnector::class.java, { activity.activityComponent?.nativeAppConnector!! }), ""
	)
	// Constructed here with no arguments rather than taken from the activity component.
	registerInstanceFactory(
		SingletonFactory(CardManager::class.java, { CardManager() }), ""
	)
	registerInstanceFactory(
		SingletonFactory(ITrackerVisibilityController::class.java, { activity.activityComponent?.trackerOverviewVisibilityController!! }), ""
	)
	// Looks up the concrete MapStats class, a key separate from the IMapStats most other entries
	// obtain.
	registerInstanceFactory(
		NewInstanceFactory(IUserLicenceStats::class.java, { SznUserLicenceStats(obtain(MapStats::class.java, "")) }), ""
	)
	// Reads mapContext from flowController.mapFragment directly instead of obtaining MapFragment.
	// ?. then !! throws when either the fragment or its context is null.
	registerInstanceFactory(
		NewInstanceFactory(
			MapStyleManager::class.java,
			{
				MapStyleManager(
					activity,
					obtain(IAppSettings::class.java, ""),
					obtain(IMapStats::class.java, ""),
					activity.flowController.mapFragment?.mapContext!!
				)
			}
		), ""
	)
	// Built from the activity alone, with no lookups in the scope.
	registerInstanceFactory(
		NewInstanceFactory(IBatterySaverManager::class.java, { BatterySaverManager(activity) }), ""
	)
	registerInstanceFactory(
		NewInstanceFactory(IFavouritesEditor::class.java, { activity.activityComponent?.favouritesEditor!! }), ""
	)
	registerInstanceFactory(
		NewInstanceFactory(IShareService::class.java, { activity.activityComponent?.shareService!! }), ""
	)
	// appLanguage is read when the resolver is constructed, so each resolver keeps the language
	// that was current at that moment.
	registerInstanceFactory(
		NewInstanceFactory(IPoiResolver::class.java, { PoiResolver(obtain(IAppSettings::class.java, "").appLanguage) }), ""
	)
	// Middle link of the resolver chain: IRouteNameResolver obtains this, and this obtains
	// IPoiResolver, which reads IAppSettings.
	registerInstanceFactory(
		NewInstanceFactory(ITrackNamePoiResolver::class.java, { TrackNamePoiResolver(obtain(IPoiResolver::class.java, "")) }), ""
	)
	registerInstanceFactory(
		NewInstanceFactory(
			IRouteNameResolver::class.java,
			{
				NetworkRouteNameResolver(
					obtain(ITrackNamePoiResolver::class.java, ""),
					obtain(IUnitFormats::class.java, ""),
					obtain(IAppSettings::class.java, "")
				)
			}
		), ""
	)
	// Takes the styleSetController of whatever MapContext obtain returns. This definition binds
	// MapContext only wrapped in LiveData.
	registerInstanceFactory(
		NewInstanceFactory(StyleSetController::class.java, { obtain(MapContext::class.java, "").styleSetController }), ""
	)
	// The supervisor receives the activity plus route planner, covid tracker, tracker, data
	// collector, navigation state and flow controller, each obtained when this lambda runs.
	registerInstanceFactory(
		NewInstanceFactory(
			AppComponentsStateSupervisor::class.java,
			{
				AppComponentsStateSupervisor(
					activity,
					obtain(IRoutePlannerProvider::class.java, ""),
					obtain(CovidTrackerController::class.java, ""),
					obtain(ITrackerController::class.java, ""),
					obtain(DataCollectorController::class.java, ""),
					obtain(INavigationState::class.java, ""),
					obtain(IUiFlowController::class.java, "")
				)
			}
		), ""
	)
	registerInstanceFactory(
		NewInstanceFactory(
			ILinkHandler::class.java,
			{ DefaultLinkHandler(obtain(IUiFlowController::class.java, ""), obtain(IMapStats::class.java, "")) }
		), ""
	)
	// Combines NAppSetup with the MapSpaceProvider entry defined next.
	registerInstanceFactory(
		NewInstanceFactory(
			ISharedUrlEncoder::class.java,
			{ NativeSharedUrlEncoder(obtain(NAppSetup::class.java, ""), obtain(MapSpaceProvider::class.java, "")) }
		), ""
	)
	// A null component or a null mapSpaceProvider both reach the elvis branch. Unlike the !!
	// entries, this throws RuntimeException with the same message in both cases.
	registerInstanceFactory(
		NewInstanceFactory(MapSpaceProvider::class.java, { activity.activityComponent?.mapSpaceProvider ?: throw RuntimeException("Activity component not initialized") }), ""
	)
	// The cast to LiveData<MapContext> is unchecked at run time, so it holds only while the
	// LiveData entry returns the component's mapContext.
	registerInstanceFactory(
		SingletonFactory(PoiMarkController::class.java, { PoiMarkController(activity, obtain(LiveData::class.java, "") as LiveData<MapContext>) }), ""
	)
	// Preferences are built from the activity alone.
	registerInstanceFactory(
		NewInstanceFactory(IUserPreferences::class.java, { UserPreferences(activity) }), ""
	)
	// Gathers settings, concrete MapStats, covid tracker state, Firebase Remote Config, the data
	// manager bound at the top and navigation preferences, all obtained when the lambda runs.
	registerInstanceFactory(
		NewInstanceFactory(
			AppStateLogger::class.java,
			{
				AppStateLogger(
					obtain(IAppSettings::class.java, ""),
					obtain(MapStats::class.java, ""),
					obtain(ICovidTrackerState::class.java, ""),
					obtain(FirebaseRemoteConfig::class.java, ""),
					obtain(IDataManager::class.java, ""),
					obtain(INavigationPreferences::class.java, "")
				)
			}
		), ""
	)
}
