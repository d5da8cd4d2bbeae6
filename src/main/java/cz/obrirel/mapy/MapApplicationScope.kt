/*
 * Builds the application-level dependency scope as one ContextScopeDefinition named
 * "mapApplicationScope", whose apply block runs every register call as soon as the val is
 * initialised. Each call binds a type to a factory, with the type either given as a type argument
 * or inferred from what the factory returns. Most factories are wrapped in SingletonFactory, one
 * is wrapped in WeakReferenceFactory, and the rest are bare lambdas or prebuilt creator values.
 * Inside the lambdas, context is the scope's Android context, and each get() asks the scope for
 * the type that the surrounding constructor parameter needs.
 */
package cz.obrirel.mapy

import android.app.Application

import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.instance.WeakReferenceFactory
import cz.obrirel.di.scope.ContextScopeDefinition
import cz.obrirel.kommons.rx.IRxSchedulers
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.datacollector.DataCollector
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.app.AppUpdater
import cz.obrirel.mapy.app.IAppState
import cz.obrirel.mapy.covid.notification.CovidFeedbackNotificationHandler
import cz.obrirel.mapy.covid.notification.CovidInfectionAlertNotificationHandler
import cz.obrirel.mapy.covid.tracker.CovidTracker
import cz.obrirel.mapy.covid.tracker.CovidTrackerController
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController
import cz.obrirel.mapy.covid.tracker.ICovidTrackerState
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState
import cz.obrirel.mapy.datacollector.DataCollectorController
import cz.obrirel.mapy.debug.logger.DebugEventLogger
import cz.obrirel.mapy.dependency.ApplicationComponent
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.navigation.IMutableNavigationState
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences
import cz.obrirel.mapy.navigation.preferences.NavigationPreferences
import cz.obrirel.mapy.notification.INotificationHandler
import cz.obrirel.mapy.notification.PushNotificationManager
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.region.IRegionInfoProvider
import cz.obrirel.mapy.requestdispatcher.RequestDispatcher
import cz.obrirel.mapy.requestdispatcher.handlers.ReviewRequestHandler
import cz.obrirel.mapy.route.IRoutePlannerPreferences
import cz.obrirel.mapy.route.RoutePlannerPreferences
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.search.history.ISearchHistoryProvider
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.mapy.tracker.controller.ITrackerController
import cz.obrirel.mapy.traffic.TrafficFeedbackReporter
import cz.obrirel.mapy.utils.unit.ContextUnitFormats
import cz.obrirel.mapy.utils.unit.IUnitFormats

import java.util.UUID

val mapApplicationScope = ContextScopeDefinition("mapApplicationScope").apply {
    // The interface and the concrete MapStats class are bound through separate creators, so a
    // request for one type does not go through the other type's factory.
    register<IMapStats>(SingletonFactory(iMapStatsCreator))
    register<MapStats>(SingletonFactory(mapStatsCreator))
    register<IAppSettings>(SingletonFactory(iAppSettingsCreator))
    // Mutable and read-only views of navigation state get separate registrations. The same pairing
    // is repeated for covid tracker state, the account notifier and the location notifier, and
    // callers choose a view by the interface they request.
    register<IMutableNavigationState>(SingletonFactory(iMutableNavigationStateCreator))
    register<INavigationState>(SingletonFactory(iNavigationStateCreator))
    // Unlike most of its neighbours, this binding is not wrapped in SingletonFactory. Its second
    // constructor argument is resolved through get().
    register<IUnitFormats> { ContextUnitFormats(context, get()) }
    register<ITrackerController>(SingletonFactory(iTrackerControllerCreator))
    register(SingletonFactory { AppUiConstants(context.resources) })
    register<IConnectivityService>(SingletonFactory(iConnectivityServiceCreator))
    register(SingletonFactory(userLicenceManagerCreator))
    register(SingletonFactory(nMapApplicationCreator))
    register(nAppSetupCreator)
    register(SingletonFactory {
        // A random instance id is assigned when the collector has no valid one yet
        DataCollector(get()).apply {
            if (!hasValidInstanceId()) setInstanceId(UUID.randomUUID().toString())
        }.let { DataCollectorController(context, it, get()) }
    })
    register { TrafficFeedbackReporter(context) }
    register(elevationProviderCreator)
    // This is the only registration that uses WeakReferenceFactory. The type argument fixes the
    // binding to INavigationPreferences rather than to the NavigationPreferences class.
    register(WeakReferenceFactory<INavigationPreferences> { NavigationPreferences(context) })
    register(SingletonFactory { PushNotificationManager(context, get(), get()) })
    // Each of the four get() calls is resolved by the type of the constructor parameter it fills.
    register(SingletonFactory {CovidTracker(context, get(), get(), get(), get())})
    register(SingletonFactory { CovidTrackerController(context,get()) })
    register<ICovidTrackerController>(SingletonFactory(iCovidTrackerControllerCreator))
    register<IMutableCovidTrackerState>(SingletonFactory(iMutableCovidTrackerStateCreator))
    register<ICovidTrackerState>(SingletonFactory(iCovidTrackerStateCreator))
    register<ApplicationComponent>(SingletonFactory(applicationComponentCreator))
    register(SingletonFactory(firebaseRemoteConfigCreator))
    register(covidConfigCreator)
    // Three handlers share the INotificationHandler type and are told apart only by the string
    // passed to named. A lookup therefore has to supply one of these names to pick a handler.
    register<INotificationHandler> {CovidInfectionAlertNotificationHandler(context, get())} named "covid_infection_alert"
    register<INotificationHandler>(covidNegativeNotificationHandlerCreator) named "covid_infection_negative"
    register<INotificationHandler> {CovidFeedbackNotificationHandler(context)} named "covid_feedback"
    register(SingletonFactory(appStateCreator))
    register<IAppState>(SingletonFactory(iAppStateCreator))
    register { AppUpdater(context) }
    register<IRoutePlannerProvider>(SingletonFactory(iRoutePlannerProviderCreator))
    register<IRoutePlannerPreferences> { RoutePlannerPreferences(context) }
    register<IRxSchedulers>(iRxSchedulersCreator)
    register<IRegionInfoProvider>(iRegionInfoProviderCreator)
    register(SingletonFactory(iMutableAccountNotifierCreator))
    register<IAccountNotifier>(iAccountNotifierCreator)
    register(reviewProviderCreator)
    register(SingletonFactory(iMutableLocationNotifierCreator))
    register<ILocationNotifier>(iLocationNotifierCreator)
    register(SingletonFactory { DebugEventLogger(context,get())})
    register<IPoiRatingStats>(iPoiRatingStatsCreator)
    register<IFavouritesProvider>(SingletonFactory(iFavouritesProviderCreator))
    register<ISearchHistoryProvider>(SingletonFactory(iSearchHistoryProviderCreator))
    // The as cast throws ClassCastException if the application context is not an Application.
    register { context.applicationContext as Application }
    register(reviewDispatchProviderCreator)
    register(SingletonFactory { RequestDispatcher(context, get(), get()) })
    // ReviewRequestHandler takes four collaborators from get() in addition to the context.
    register(SingletonFactory { ReviewRequestHandler(context, get(), get(), get(), get()) })
    register(SingletonFactory(offlineRequestDispatcherCreator))
}
