/*
 * Produces UserReviewsViewModel from nine dependencies: an account notifier, a paged reviews
 * cache, a review request provider, a like provider, user info, a coroutine scope cache, a
 * connectivity service, the saved-state handle and review request stats. Providers are stored at
 * construction and resolved only inside get(), one call each. The values then go to newInstance
 * and on to the view model constructor. The static create() builds a new factory around the same
 * nine providers, and newInstance() constructs the view model directly from values already in
 * hand.
 */
package cz.obrirel.mapy.publicprofile.reviews;

import androidx.lifecycle.SavedStateHandle;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.account.UserInfoProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.likes.LikeProvider;
import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.poirating.PagedUserReviewsCache;
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats;
import cz.obrirel.mapy.utils.coroutinecache.CoroutineScopeCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserReviewsViewModel_Factory implements Factory<UserReviewsViewModel> {
  private final Provider<IAccountNotifier> accountNotifierProvider;

  /**
   * The paged reviews cache is supplied from outside, so its lifetime follows the provider's scope
   * rather than the view model's.
   */
  private final Provider<PagedUserReviewsCache> reviewCacheProvider;

  private final Provider<IReviewRequestProvider> reviewRequestProvider;

  private final Provider<LikeProvider> likeProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  /**
   * The coroutine scope cache also comes from a provider, so get() receives whatever instance that
   * provider's scope yields.
   */
  private final Provider<CoroutineScopeCache> coroutineCacheProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<IReviewRequestStats> reviewRequestStatsProvider;

  /**
   * Stores the providers without resolving them, so no dependency is touched until get() is
   * called.
   */
  public UserReviewsViewModel_Factory(Provider<IAccountNotifier> accountNotifierProvider,
      Provider<PagedUserReviewsCache> reviewCacheProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider, Provider<LikeProvider> likeProvider,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<CoroutineScopeCache> coroutineCacheProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<SavedStateHandle> savedStateProvider,
      Provider<IReviewRequestStats> reviewRequestStatsProvider) {
    this.accountNotifierProvider = accountNotifierProvider;
    this.reviewCacheProvider = reviewCacheProvider;
    this.reviewRequestProvider = reviewRequestProvider;
    this.likeProvider = likeProvider;
    this.userInfoProvider = userInfoProvider;
    this.coroutineCacheProvider = coroutineCacheProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.savedStateProvider = savedStateProvider;
    this.reviewRequestStatsProvider = reviewRequestStatsProvider;
  }

  @Override
  public UserReviewsViewModel get() {
    // Providers resolve left to right, the account notifier first and the review request stats
    // last; if one throws, the later ones are never called and no view model is made.
    return newInstance(accountNotifierProvider.get(), reviewCacheProvider.get(), reviewRequestProvider.get(), likeProvider.get(), userInfoProvider.get(), coroutineCacheProvider.get(), connectivityServiceProvider.get(), savedStateProvider.get(), reviewRequestStatsProvider.get());
  }

  public static UserReviewsViewModel_Factory create(
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<PagedUserReviewsCache> reviewCacheProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider, Provider<LikeProvider> likeProvider,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<CoroutineScopeCache> coroutineCacheProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<SavedStateHandle> savedStateProvider,
      Provider<IReviewRequestStats> reviewRequestStatsProvider) {
    // A new factory is made on every call, since each factory holds nine provider references.
    return new UserReviewsViewModel_Factory(accountNotifierProvider, reviewCacheProvider, reviewRequestProvider, likeProvider, userInfoProvider, coroutineCacheProvider, connectivityServiceProvider, savedStateProvider, reviewRequestStatsProvider);
  }

  public static UserReviewsViewModel newInstance(IAccountNotifier accountNotifier,
      PagedUserReviewsCache reviewCache, IReviewRequestProvider reviewRequestProvider,
      LikeProvider likeProvider, UserInfoProvider userInfoProvider,
      CoroutineScopeCache coroutineCache, IConnectivityService connectivityService,
      SavedStateHandle savedState, IReviewRequestStats reviewRequestStats) {
    // Arguments are forwarded as received, and their order must match the view model constructor's
    // parameter order.
    return new UserReviewsViewModel(accountNotifier, reviewCache, reviewRequestProvider, likeProvider, userInfoProvider, coroutineCache, connectivityService, savedState, reviewRequestStats);
  }
}
