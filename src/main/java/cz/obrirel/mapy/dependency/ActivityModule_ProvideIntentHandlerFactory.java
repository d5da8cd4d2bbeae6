/*
 * Supplies the IIntentHandler to the dependency graph: get() gathers nineteen dependencies from
 * providers and hands them to ActivityModule.INSTANCE.provideIntentHandler, returning the result
 * after a null check. Sixteen of them are resolved right away on each call. The A/B test invite
 * service and the share service are passed on as raw Providers, so the handler decides when, and
 * how often, to fetch them. The rating promo handler is wrapped in a Lazy that is resolved at most
 * once. The map context arrives as LiveData, so the handler gets an observable holder rather than
 * a current value, and the factory holds no state beyond its final provider fields.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.abtest.IAbTestInviteService;
import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.intent.IIntentHandler;
import cz.obrirel.mapy.intent.IIntentResolver;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.navigation.INavigationState;
import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.poirating.RatingPromoHandler;
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats;
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.share.IShareService;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideIntentHandlerFactory implements Factory<IIntentHandler> {
  private final Provider<Activity> activityProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IAccountController> accountControllerProvider;

  private final Provider<IIntentResolver> intentResolverProvider;

  private final Provider<INavigationState> navigationStateProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IRoutePlannerProvider> routePlannerProvider;

  /**
   * Yields LiveData, not a MapContext; the value inside may still change, or may be unset, when
   * the handler is built.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  /**
   * Handed on unresolved, so get() never creates this service; each get() the handler makes on
   * this Provider may yield a new or a shared instance, depending on how the graph binds it.
   */
  private final Provider<IAbTestInviteService> abTestInviteServiceProvider;

  /**
   * Also handed on unresolved, with the same per-call behaviour as the invite service provider.
   */
  private final Provider<IShareService> shareServiceProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<ICovidTrackerController> covidTrackerControllerProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  private final Provider<IReviewRequestProvider> reviewRequestProvider;

  private final Provider<IReviewRequestStats> reviewRequestStatsProvider;

  /**
   * Only reached through DoubleCheck.lazy in get(), which defers creating the rating promo handler
   * until the intent handler first asks for it.
   */
  private final Provider<RatingPromoHandler> ratingPromoHandlerProvider;

  /**
   * Stores all nineteen providers without calling any of them, so building the factory has no side
   * effects, and a missing dependency only surfaces when get() runs.
   */
  public ActivityModule_ProvideIntentHandlerFactory(Provider<Activity> activityProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IAccountController> accountControllerProvider,
      Provider<IIntentResolver> intentResolverProvider,
      Provider<INavigationState> navigationStateProvider,
      Provider<IUnitFormats> unitFormatsProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<IRoutePlannerProvider> routePlannerProvider,
      Provider<LiveData<MapContext>> mapContextProvider,
      Provider<IAbTestInviteService> abTestInviteServiceProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<ICovidTrackerController> covidTrackerControllerProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider,
      Provider<IReviewRequestStats> reviewRequestStatsProvider,
      Provider<RatingPromoHandler> ratingPromoHandlerProvider) {
    this.activityProvider = activityProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.accountControllerProvider = accountControllerProvider;
    this.intentResolverProvider = intentResolverProvider;
    this.navigationStateProvider = navigationStateProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.routePlannerProvider = routePlannerProvider;
    this.mapContextProvider = mapContextProvider;
    this.abTestInviteServiceProvider = abTestInviteServiceProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.favouritesProvider = favouritesProvider;
    this.covidTrackerControllerProvider = covidTrackerControllerProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this.reviewRequestProvider = reviewRequestProvider;
    this.reviewRequestStatsProvider = reviewRequestStatsProvider;
    this.ratingPromoHandlerProvider = ratingPromoHandlerProvider;
  }

  @Override
  public IIntentHandler get() {
    // Mixes three forms of argument: plain values from provider.get(), the two raw Providers, and
    // a Lazy. Moving a parameter from one form to another means changing both this call and the
    // module method's signature, or the code will not compile. Eager values are fetched left to
    // right, so a provider that throws stops the ones after it from running.
    return provideIntentHandler(activityProvider.get(), flowControllerProvider.get(), locationControllerProvider.get(), mapStatsProvider.get(), accountControllerProvider.get(), intentResolverProvider.get(), navigationStateProvider.get(), unitFormatsProvider.get(), appSettingsProvider.get(), routePlannerProvider.get(), mapContextProvider.get(), abTestInviteServiceProvider, shareServiceProvider, favouritesProvider.get(), covidTrackerControllerProvider.get(), mapViewControllerProvider.get(), reviewRequestProvider.get(), reviewRequestStatsProvider.get(), DoubleCheck.lazy(ratingPromoHandlerProvider));
  }

  /**
   * Forwards the nineteen providers in constructor order; the graph calls this rather than the
   * constructor.
   */
  public static ActivityModule_ProvideIntentHandlerFactory create(
      Provider<Activity> activityProvider, Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IAccountController> accountControllerProvider,
      Provider<IIntentResolver> intentResolverProvider,
      Provider<INavigationState> navigationStateProvider,
      Provider<IUnitFormats> unitFormatsProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<IRoutePlannerProvider> routePlannerProvider,
      Provider<LiveData<MapContext>> mapContextProvider,
      Provider<IAbTestInviteService> abTestInviteServiceProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<ICovidTrackerController> covidTrackerControllerProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider,
      Provider<IReviewRequestStats> reviewRequestStatsProvider,
      Provider<RatingPromoHandler> ratingPromoHandlerProvider) {
    return new ActivityModule_ProvideIntentHandlerFactory(activityProvider, flowControllerProvider, locationControllerProvider, mapStatsProvider, accountControllerProvider, intentResolverProvider, navigationStateProvider, unitFormatsProvider, appSettingsProvider, routePlannerProvider, mapContextProvider, abTestInviteServiceProvider, shareServiceProvider, favouritesProvider, covidTrackerControllerProvider, mapViewControllerProvider, reviewRequestProvider, reviewRequestStatsProvider, ratingPromoHandlerProvider);
  }

  /**
   * Lets a caller supply instances directly, but the invite and share dependencies must still be
   * Providers and the rating promo handler a Lazy; the module's result is returned unchanged or,
   * if null, replaced by a NullPointerException.
   */
  public static IIntentHandler provideIntentHandler(Activity activity,
      IUiFlowController flowController, LocationController locationController,
      IMapStats mapStats, IAccountController accountController, IIntentResolver intentResolver,
      INavigationState navigationState, IUnitFormats unitFormats, IAppSettings appSettings,
      IRoutePlannerProvider routePlanner, LiveData<MapContext> mapContext,
      Provider<IAbTestInviteService> abTestInviteServiceProvider,
      Provider<IShareService> shareServiceProvider, IFavouritesProvider favourites,
      ICovidTrackerController covidTrackerController, IMapViewController mapViewController,
      IReviewRequestProvider reviewRequestProvider, IReviewRequestStats reviewRequestStats,
      Lazy<RatingPromoHandler> ratingPromoHandler) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideIntentHandler(activity, flowController, locationController, mapStats, accountController, intentResolver, navigationState, unitFormats, appSettings, routePlanner, mapContext, abTestInviteServiceProvider, shareServiceProvider, favourites, covidTrackerController, mapViewController, reviewRequestProvider, reviewRequestStats, ratingPromoHandler));
  }
}
