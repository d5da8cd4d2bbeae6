/*
 * Assembles an IShareService from seventeen dependencies by handing them to
 * ActivityModule.INSTANCE. On each get(), ten of them are resolved at once from their providers.
 * The other seven are wrapped with DoubleCheck.lazy: the URL decoder, encoder and opener, the
 * FlowController, the route name resolver, the A/B test invite service and the rating promo
 * handler. The service therefore receives Lazy handles, and the underlying providers run only when
 * get() is first called on them. The static provide method accepts objects and Lazy handles that
 * are already resolved, and it rejects a null result.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.abtest.IAbTestInviteService;
import cz.obrirel.mapy.account.UserInfoProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.favourite.IFavouritesEditor;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.mymaps.list.MyMapsListViewModelBuilder;
import cz.obrirel.mapy.poirating.RatingPromoHandler;
import cz.obrirel.mapy.route.resolver.IRouteNameResolver;
import cz.obrirel.mapy.share.IShareService;
import cz.obrirel.mapy.share.ISharedUrlDecoder;
import cz.obrirel.mapy.share.ISharedUrlEncoder;
import cz.obrirel.mapy.share.ISharedUrlOpener;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores one provider per dependency and resolves none of them at construction, so building this
 * factory constructs none of the share-related objects.
 */
public final class ActivityModule_ProvideShareServiceFactory implements Factory<IShareService> {
  private final Provider<Activity> activityProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<IFavouritesEditor> favouritesEditorProvider;

  private final Provider<MyMapsListViewModelBuilder> favouritesListViewModelBuilderProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  /**
   * This provider and the next three are only wrapped into Lazy handles in get(). This class never
   * calls them directly.
   */
  private final Provider<ISharedUrlDecoder> sharedUrlDecoderProvider;

  private final Provider<ISharedUrlEncoder> sharedUrlEncoderProvider;

  private final Provider<ISharedUrlOpener> sharedUrlOpenerProvider;

  private final Provider<FlowController> flowControllerProvider;

  /**
   * Unlike its neighbours, the connectivity service is resolved at once in get() rather than
   * wrapped.
   */
  private final Provider<IConnectivityService> connectivityServiceProvider;

  /**
   * Like the URL providers above, this provider and the next two are wrapped with DoubleCheck.lazy
   * instead of being called in get().
   */
  private final Provider<IRouteNameResolver> routeNameResolverProvider;

  private final Provider<IAbTestInviteService> abTestInviteServiceProvider;

  private final Provider<RatingPromoHandler> ratingPromoHandlerProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  /**
   * All seventeen provider types are distinct. A mismatched order between the constructor,
   * create() and get() therefore fails to compile rather than quietly swapping dependencies.
   */
  public ActivityModule_ProvideShareServiceFactory(Provider<Activity> activityProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<MyMapsListViewModelBuilder> favouritesListViewModelBuilderProvider,
      Provider<IMapStats> mapStatsProvider, Provider<IUnitFormats> unitFormatsProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<ISharedUrlDecoder> sharedUrlDecoderProvider,
      Provider<ISharedUrlEncoder> sharedUrlEncoderProvider,
      Provider<ISharedUrlOpener> sharedUrlOpenerProvider,
      Provider<FlowController> flowControllerProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<IRouteNameResolver> routeNameResolverProvider,
      Provider<IAbTestInviteService> abTestInviteServiceProvider,
      Provider<RatingPromoHandler> ratingPromoHandlerProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    this.activityProvider = activityProvider;
    this.favouritesProvider = favouritesProvider;
    this.favouritesEditorProvider = favouritesEditorProvider;
    this.favouritesListViewModelBuilderProvider = favouritesListViewModelBuilderProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.sharedUrlDecoderProvider = sharedUrlDecoderProvider;
    this.sharedUrlEncoderProvider = sharedUrlEncoderProvider;
    this.sharedUrlOpenerProvider = sharedUrlOpenerProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.routeNameResolverProvider = routeNameResolverProvider;
    this.abTestInviteServiceProvider = abTestInviteServiceProvider;
    this.ratingPromoHandlerProvider = ratingPromoHandlerProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public IShareService get() {
    // The eager arguments are resolved left to right before the module is called. Each
    // DoubleCheck.lazy call builds a new Lazy for every get(), so caching happens per
    // IShareService. The first get() on a handle calls its provider once, under double-checked
    // locking, and later calls return the cached object. For example, two get() calls here produce
    // two services, and each one fetches its own URL decoder when it first uses it, unless the
    // provider itself returns a shared instance.
    return provideShareService(activityProvider.get(), favouritesProvider.get(), favouritesEditorProvider.get(), favouritesListViewModelBuilderProvider.get(), mapStatsProvider.get(), unitFormatsProvider.get(), accountNotifierProvider.get(), locationNotifierProvider.get(), DoubleCheck.lazy(sharedUrlDecoderProvider), DoubleCheck.lazy(sharedUrlEncoderProvider), DoubleCheck.lazy(sharedUrlOpenerProvider), DoubleCheck.lazy(flowControllerProvider), connectivityServiceProvider.get(), DoubleCheck.lazy(routeNameResolverProvider), DoubleCheck.lazy(abTestInviteServiceProvider), DoubleCheck.lazy(ratingPromoHandlerProvider), userInfoProvider.get());
  }

  /**
   * Static entry point that returns a new factory on every call. It forwards all seventeen
   * providers to the constructor in the same order.
   */
  public static ActivityModule_ProvideShareServiceFactory create(
      Provider<Activity> activityProvider, Provider<IFavouritesProvider> favouritesProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<MyMapsListViewModelBuilder> favouritesListViewModelBuilderProvider,
      Provider<IMapStats> mapStatsProvider, Provider<IUnitFormats> unitFormatsProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<ISharedUrlDecoder> sharedUrlDecoderProvider,
      Provider<ISharedUrlEncoder> sharedUrlEncoderProvider,
      Provider<ISharedUrlOpener> sharedUrlOpenerProvider,
      Provider<FlowController> flowControllerProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<IRouteNameResolver> routeNameResolverProvider,
      Provider<IAbTestInviteService> abTestInviteServiceProvider,
      Provider<RatingPromoHandler> ratingPromoHandlerProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    return new ActivityModule_ProvideShareServiceFactory(activityProvider, favouritesProvider, favouritesEditorProvider, favouritesListViewModelBuilderProvider, mapStatsProvider, unitFormatsProvider, accountNotifierProvider, locationNotifierProvider, sharedUrlDecoderProvider, sharedUrlEncoderProvider, sharedUrlOpenerProvider, flowControllerProvider, connectivityServiceProvider, routeNameResolverProvider, abTestInviteServiceProvider, ratingPromoHandlerProvider, userInfoProvider);
  }

  /**
   * Callers outside the injector may pass their own Lazy implementations. This method neither
   * wraps nor resolves them, and a Lazy is resolved only when something calls get() on it.
   */
  public static IShareService provideShareService(Activity activity,
      IFavouritesProvider favouritesProvider, IFavouritesEditor favouritesEditor,
      MyMapsListViewModelBuilder favouritesListViewModelBuilder, IMapStats mapStats,
      IUnitFormats unitFormats, IAccountNotifier accountNotifier,
      ILocationNotifier locationNotifier, Lazy<ISharedUrlDecoder> sharedUrlDecoder,
      Lazy<ISharedUrlEncoder> sharedUrlEncoder, Lazy<ISharedUrlOpener> sharedUrlOpener,
      Lazy<FlowController> flowController, IConnectivityService connectivityService,
      Lazy<IRouteNameResolver> routeNameResolver, Lazy<IAbTestInviteService> abTestInviteService,
      Lazy<RatingPromoHandler> ratingPromoHandler, UserInfoProvider userInfoProvider) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so an
    // injected IShareService is never null.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideShareService(activity, favouritesProvider, favouritesEditor, favouritesListViewModelBuilder, mapStats, unitFormats, accountNotifier, locationNotifier, sharedUrlDecoder, sharedUrlEncoder, sharedUrlOpener, flowController, connectivityService, routeNameResolver, abTestInviteService, ratingPromoHandler, userInfoProvider));
  }
}
