/*
 * Builds ReviewEditViewModel objects for Dagger from seven providers. The constructor only stores
 * the providers, and each get() call asks every provider for a value and passes them, in
 * constructor order, to the static newInstance, which runs the view model's constructor. create()
 * is the static way to wire a factory from providers, and newInstance serves callers that already
 * hold the actual dependencies.
 */
package cz.obrirel.mapy.poirating.reviewedit.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import cz.obrirel.mapy.account.IUserInfoProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Dagger's Factory, so the container calls get() whenever it needs a
 * ReviewEditViewModel; the factory keeps no instance of its own, so every get() returns a new
 * object.
 */
public final class ReviewEditViewModel_Factory implements Factory<ReviewEditViewModel> {
  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IUserInfoProvider> userInfoProvider;

  private final Provider<IPoiRatingStats> statsProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<ReviewDispatchProvider> reviewDispatchProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public ReviewEditViewModel_Factory(Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IUserInfoProvider> userInfoProvider, Provider<IPoiRatingStats> statsProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<ReviewDispatchProvider> reviewDispatchProvider,
      Provider<SavedStateHandle> savedStateProvider, Provider<CoroutineScope> appScopeProvider) {
    this.accountNotifierProvider = accountNotifierProvider;
    this.userInfoProvider = userInfoProvider;
    this.statsProvider = statsProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.reviewDispatchProvider = reviewDispatchProvider;
    this.savedStateProvider = savedStateProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public ReviewEditViewModel get() {
    // Providers are read here, at request time, not in the constructor, so a dependency that
    // cannot be supplied only fails when a view model is requested, not when the factory is wired.
    return newInstance(accountNotifierProvider.get(), userInfoProvider.get(), statsProvider.get(), unitFormatsProvider.get(), reviewDispatchProvider.get(), savedStateProvider.get(), appScopeProvider.get());
  }

  public static ReviewEditViewModel_Factory create(Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IUserInfoProvider> userInfoProvider, Provider<IPoiRatingStats> statsProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<ReviewDispatchProvider> reviewDispatchProvider,
      Provider<SavedStateHandle> savedStateProvider, Provider<CoroutineScope> appScopeProvider) {
    return new ReviewEditViewModel_Factory(accountNotifierProvider, userInfoProvider, statsProvider, unitFormatsProvider, reviewDispatchProvider, savedStateProvider, appScopeProvider);
  }

  /**
   * Both construction paths end here, so the argument order of the ReviewEditViewModel constructor
   * is fixed in this one call.
   */
  public static ReviewEditViewModel newInstance(IAccountNotifier accountNotifier,
      IUserInfoProvider userInfoProvider, IPoiRatingStats stats, IUnitFormats unitFormats,
      ReviewDispatchProvider reviewDispatchProvider, SavedStateHandle savedStateHandle,
      CoroutineScope appScope) {
    return new ReviewEditViewModel(accountNotifier, userInfoProvider, stats, unitFormats, reviewDispatchProvider, savedStateHandle, appScope);
  }
}
