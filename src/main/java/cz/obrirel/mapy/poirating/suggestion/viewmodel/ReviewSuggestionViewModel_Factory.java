/*
 * Constructs ReviewSuggestionViewModel for Dagger from eight providers stored at construction. get
 * resolves every provider anew on each call and passes the values by position to the view model
 * constructor. No view model is cached here, so any reuse must come from whoever calls get. The
 * static newInstance builds the view model from values already in hand, so a caller outside the
 * provider graph can create one.
 */
package cz.obrirel.mapy.poirating.suggestion.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import cz.obrirel.mapy.account.IUserInfoProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider;
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReviewSuggestionViewModel_Factory implements Factory<ReviewSuggestionViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IUserInfoProvider> userInfoProvider;

  private final Provider<IReviewRequestProvider> reviewRequestProvider;

  private final Provider<ReviewDispatchProvider> reviewDispatchProvider;

  private final Provider<IReviewRequestStats> statsProvider;

  /**
   * The coroutine scope is supplied from outside, not created by the view model; its lifetime is
   * whatever the provider's binding gives it.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Only stores the providers; no dependency is requested until get runs.
   */
  public ReviewSuggestionViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IUserInfoProvider> userInfoProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider,
      Provider<ReviewDispatchProvider> reviewDispatchProvider,
      Provider<IReviewRequestStats> statsProvider, Provider<CoroutineScope> appScopeProvider) {
    this.savedStateProvider = savedStateProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.userInfoProvider = userInfoProvider;
    this.reviewRequestProvider = reviewRequestProvider;
    this.reviewDispatchProvider = reviewDispatchProvider;
    this.statsProvider = statsProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public ReviewSuggestionViewModel get() {
    // Each provider is invoked once per get, in constructor-parameter order. If a provider builds
    // new objects, every view model gets its own saved state, notifier and so on.
    return newInstance(savedStateProvider.get(), unitFormatsProvider.get(), accountNotifierProvider.get(), userInfoProvider.get(), reviewRequestProvider.get(), reviewDispatchProvider.get(), statsProvider.get(), appScopeProvider.get());
  }

  public static ReviewSuggestionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<IUnitFormats> unitFormatsProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IUserInfoProvider> userInfoProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider,
      Provider<ReviewDispatchProvider> reviewDispatchProvider,
      Provider<IReviewRequestStats> statsProvider, Provider<CoroutineScope> appScopeProvider) {
    return new ReviewSuggestionViewModel_Factory(savedStateProvider, unitFormatsProvider, accountNotifierProvider, userInfoProvider, reviewRequestProvider, reviewDispatchProvider, statsProvider, appScopeProvider);
  }

  public static ReviewSuggestionViewModel newInstance(SavedStateHandle savedState,
      IUnitFormats unitFormats, IAccountNotifier accountNotifier, IUserInfoProvider userInfoProvider,
      IReviewRequestProvider reviewRequestProvider, ReviewDispatchProvider reviewDispatchProvider,
      IReviewRequestStats stats, CoroutineScope appScope) {
    // newInstance does no null checks of its own, unlike the module-backed factories, so any null
    // argument reaches the constructor as given.
    return new ReviewSuggestionViewModel(savedState, unitFormats, accountNotifier, userInfoProvider, reviewRequestProvider, reviewDispatchProvider, stats, appScope);
  }
}
