/*
 * Builds WindyFlowController instances from eighteen providers that are held since construction.
 * Each get() resolves the providers and passes the results to newInstance, which calls the
 * controller's constructor. Every get() therefore yields a new controller and makes a fresh get()
 * call on sixteen of the providers. Two dependencies are handed over unresolved: the rating
 * requester goes in as a caching Lazy, and navigation goes in as the raw Provider, so the
 * controller can call it whenever it needs one. The static create and newInstance let other code
 * build the factory or the controller without holding an instance.
 */
package cz.obrirel.mapy.flow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.account.UserInfoProvider;
import cz.obrirel.mapy.account.WindyAccountProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.appmenu.IAppMenu;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerState;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.navigation.INavigation;
import cz.obrirel.mapy.navigation.INavigationState;
import cz.obrirel.mapy.rating.IRatingRequester;
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.web.IWebLinkViewer;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WindyFlowController_Factory implements Factory<WindyFlowController> {
  /**
   * Providers stay unresolved until get(), so the factory holds no built objects and can be
   * created before any of them exist.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<WindyAccountProvider> accountProvider;

  private final Provider<IAccountController> accountControllerProvider;

  private final Provider<FullScreenController> fullScreenControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IRatingRequester> ratingRequesterProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<INavigationState> navigationStateProvider;

  /**
   * Yields the LiveData holder itself rather than a MapContext, so the controller receives the
   * observable instead of a snapshot value.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<IAppMenu> appMenuProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<ICovidTrackerState> covidTrackerStateProvider;

  /**
   * Unlike most of the others, this provider is passed to the controller as is, and get() never
   * calls it.
   */
  private final Provider<INavigation> navigationProvider;

  private final Provider<IRoutePlannerProvider> routePlannerProvider;

  private final Provider<IWebLinkViewer> webLinkViewerProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  public WindyFlowController_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<WindyAccountProvider> accountProvider,
      Provider<IAccountController> accountControllerProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IRatingRequester> ratingRequesterProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<INavigationState> navigationStateProvider,
      Provider<LiveData<MapContext>> mapContextProvider, Provider<IAppMenu> appMenuProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<ICovidTrackerState> covidTrackerStateProvider,
      Provider<INavigation> navigationProvider, Provider<IRoutePlannerProvider> routePlannerProvider,
      Provider<IWebLinkViewer> webLinkViewerProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    // Assignments only: no provider is queried while the factory is being built.
    this.activityProvider = activityProvider;
    this.accountProvider = accountProvider;
    this.accountControllerProvider = accountControllerProvider;
    this.fullScreenControllerProvider = fullScreenControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.ratingRequesterProvider = ratingRequesterProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.navigationStateProvider = navigationStateProvider;
    this.mapContextProvider = mapContextProvider;
    this.appMenuProvider = appMenuProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.covidTrackerStateProvider = covidTrackerStateProvider;
    this.navigationProvider = navigationProvider;
    this.routePlannerProvider = routePlannerProvider;
    this.webLinkViewerProvider = webLinkViewerProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public WindyFlowController get() {
    // Arguments are evaluated left to right, so the providers are called in parameter order; if
    // one throws, the remaining providers are skipped and no controller is built. DoubleCheck.lazy
    // wraps the rating requester so that its provider runs at most once, on the first Lazy.get().
    return newInstance(activityProvider.get(), accountProvider.get(), accountControllerProvider.get(), fullScreenControllerProvider.get(), mapStatsProvider.get(), DoubleCheck.lazy(ratingRequesterProvider), locationControllerProvider.get(), navigationStateProvider.get(), mapContextProvider.get(), appMenuProvider.get(), appSettingsProvider.get(), covidTrackerStateProvider.get(), navigationProvider, routePlannerProvider.get(), webLinkViewerProvider.get(), mapViewControllerProvider.get(), accountNotifierProvider.get(), userInfoProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and wraps them in a new
   * factory, so nothing is shared between factories built this way.
   */
  public static WindyFlowController_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<WindyAccountProvider> accountProvider,
      Provider<IAccountController> accountControllerProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IRatingRequester> ratingRequesterProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<INavigationState> navigationStateProvider,
      Provider<LiveData<MapContext>> mapContextProvider, Provider<IAppMenu> appMenuProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<ICovidTrackerState> covidTrackerStateProvider,
      Provider<INavigation> navigationProvider, Provider<IRoutePlannerProvider> routePlannerProvider,
      Provider<IWebLinkViewer> webLinkViewerProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    return new WindyFlowController_Factory(activityProvider, accountProvider, accountControllerProvider, fullScreenControllerProvider, mapStatsProvider, ratingRequesterProvider, locationControllerProvider, navigationStateProvider, mapContextProvider, appMenuProvider, appSettingsProvider, covidTrackerStateProvider, navigationProvider, routePlannerProvider, webLinkViewerProvider, mapViewControllerProvider, accountNotifierProvider, userInfoProvider);
  }

  /**
   * Builds the controller from values that are already resolved, passing them unchanged to its
   * constructor. Callers holding their own objects can bypass the providers, but they must supply
   * the rating requester as a Lazy and navigation as a Provider.
   */
  public static WindyFlowController newInstance(AppCompatActivity activity,
      WindyAccountProvider accountProvider, IAccountController accountController,
      FullScreenController fullScreenController, IMapStats mapStats,
      Lazy<IRatingRequester> ratingRequester, LocationController locationController,
      INavigationState navigationState, LiveData<MapContext> mapContext, IAppMenu appMenu,
      IAppSettings appSettings, ICovidTrackerState covidTrackerState,
      Provider<INavigation> navigationProvider, IRoutePlannerProvider routePlannerProvider,
      IWebLinkViewer webLinkViewer, IMapViewController mapViewController,
      IAccountNotifier accountNotifier, UserInfoProvider userInfoProvider) {
    return new WindyFlowController(activity, accountProvider, accountController, fullScreenController, mapStats, ratingRequester, locationController, navigationState, mapContext, appMenu, appSettings, covidTrackerState, navigationProvider, routePlannerProvider, webLinkViewer, mapViewController, accountNotifier, userInfoProvider);
  }
}
