/*
 * Builds ReviewNewViewModel instances for Dagger from six Providers, one per constructor argument.
 * The factory keeps only these providers and no other state. get() pulls one value from each
 * provider in constructor order and passes them to newInstance, which calls the constructor. Each
 * get() therefore returns a new view model, and whether its dependencies are shared depends on how
 * each provider is scoped.
 */
package cz.obrirel.mapy.poirating.reviewnew.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import cz.obrirel.mapy.account.IUserInfoProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReviewNewViewModel_Factory implements Factory<ReviewNewViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IUserInfoProvider> userInfoProvider;

  private final Provider<ReviewDispatchProvider> reviewDispatchProvider;

  private final Provider<IPoiRatingStats> statsProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get() runs.
   */
  public ReviewNewViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IUserInfoProvider> userInfoProvider,
      Provider<ReviewDispatchProvider> reviewDispatchProvider,
      Provider<IPoiRatingStats> statsProvider, Provider<CoroutineScope> appScopeProvider) {
    this.savedStateProvider = savedStateProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.userInfoProvider = userInfoProvider;
    this.reviewDispatchProvider = reviewDispatchProvider;
    this.statsProvider = statsProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public ReviewNewViewModel get() {
    // Providers are read left to right in parameter order. If any get() throws, the later
    // providers are not asked and no view model is built.
    return newInstance(savedStateProvider.get(), accountNotifierProvider.get(), userInfoProvider.get(), reviewDispatchProvider.get(), statsProvider.get(), appScopeProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It is equivalent to
   * calling the constructor.
   */
  public static ReviewNewViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IUserInfoProvider> userInfoProvider,
      Provider<ReviewDispatchProvider> reviewDispatchProvider,
      Provider<IPoiRatingStats> statsProvider, Provider<CoroutineScope> appScopeProvider) {
    return new ReviewNewViewModel_Factory(savedStateProvider, accountNotifierProvider, userInfoProvider, reviewDispatchProvider, statsProvider, appScopeProvider);
  }

  /**
   * Builds the view model from values already in hand, with no providers involved. get() uses this
   * path, so constructor changes only need to be made here and in the provider list.
   */
  public static ReviewNewViewModel newInstance(SavedStateHandle savedState,
      IAccountNotifier accountNotifier, IUserInfoProvider userInfoProvider,
      ReviewDispatchProvider reviewDispatchProvider, IPoiRatingStats stats,
      CoroutineScope appScope) {
    return new ReviewNewViewModel(savedState, accountNotifier, userInfoProvider, reviewDispatchProvider, stats, appScope);
  }
}
