/*
 * Builds NativeReviewRequestProvider instances from eight dependencies. They include the
 * ReviewRequestProvider it wraps, account and favourites services, a CoroutineScope, Android
 * Resources, a debug logger and review-request statistics. The constructor and create only store
 * the providers. get() resolves all eight in order and passes them to newInstance, which calls the
 * constructor directly. Unlike the module-backed factories, no null check is applied to the
 * result, since a constructor call cannot return null.
 */
package cz.obrirel.mapy.poirating;

import android.content.res.Resources;

import cz.obrirel.mapapp.reviewrequest.ReviewRequestProvider;
import cz.obrirel.mapy.account.IAccountProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.debug.logger.DebugEventLogger;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NativeReviewRequestProvider_Factory implements Factory<NativeReviewRequestProvider> {
  private final Provider<ReviewRequestProvider> providerProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IAccountProvider> accountProvider;

  /**
   * The scope comes from whatever binding the graph holds for CoroutineScope. This factory neither
   * creates nor cancels it, so the scope's lifetime belongs to that binding.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DebugEventLogger> debugEventLoggerProvider;

  private final Provider<IReviewRequestStats> reviewRequestStatsProvider;

  /**
   * This parameter order must stay aligned with create, get() and newInstance, because they are
   * positional. Each parameter has a distinct type, so a mismatch shows up as a compile error
   * rather than a wrong wiring.
   */
  public NativeReviewRequestProvider_Factory(Provider<ReviewRequestProvider> providerProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IAccountProvider> accountProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<Resources> resourcesProvider, Provider<DebugEventLogger> debugEventLoggerProvider,
      Provider<IReviewRequestStats> reviewRequestStatsProvider) {
    this.providerProvider = providerProvider;
    this.favouritesProvider = favouritesProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.accountProvider = accountProvider;
    this.appScopeProvider = appScopeProvider;
    this.resourcesProvider = resourcesProvider;
    this.debugEventLoggerProvider = debugEventLoggerProvider;
    this.reviewRequestStatsProvider = reviewRequestStatsProvider;
  }

  @Override
  public NativeReviewRequestProvider get() {
    // All eight providers are queried on every call, so each new instance receives whatever those
    // providers return at that moment.
    return newInstance(providerProvider.get(), favouritesProvider.get(), accountNotifierProvider.get(), accountProvider.get(), appScopeProvider.get(), resourcesProvider.get(), debugEventLoggerProvider.get(), reviewRequestStatsProvider.get());
  }

  public static NativeReviewRequestProvider_Factory create(
      Provider<ReviewRequestProvider> providerProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IAccountProvider> accountProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<Resources> resourcesProvider, Provider<DebugEventLogger> debugEventLoggerProvider,
      Provider<IReviewRequestStats> reviewRequestStatsProvider) {
    return new NativeReviewRequestProvider_Factory(providerProvider, favouritesProvider, accountNotifierProvider, accountProvider, appScopeProvider, resourcesProvider, debugEventLoggerProvider, reviewRequestStatsProvider);
  }

  /**
   * Direct construction path for callers that hold the concrete instances, bypassing the providers
   * entirely.
   */
  public static NativeReviewRequestProvider newInstance(ReviewRequestProvider provider,
      IFavouritesProvider favouritesProvider, IAccountNotifier accountNotifier,
      IAccountProvider accountProvider, CoroutineScope appScope, Resources resources,
      DebugEventLogger debugEventLogger, IReviewRequestStats reviewRequestStats) {
    return new NativeReviewRequestProvider(provider, favouritesProvider, accountNotifier, accountProvider, appScope, resources, debugEventLogger, reviewRequestStats);
  }
}
