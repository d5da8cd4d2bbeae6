/*
 * Constructs a WrongPlaceViewModel from four dependencies: saved state, the review request
 * provider, Android Resources and review request stats. get() pulls a value from each provider in
 * constructor order and then calls newInstance, which invokes the constructor directly. The static
 * create and newInstance methods let other wiring code build the factory, or the view model
 * itself, without holding providers.
 */
package cz.obrirel.mapy.poirating.wrongplace.viewmodel;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrongPlaceViewModel_Factory implements Factory<WrongPlaceViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<IReviewRequestProvider> reviewRequestProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<IReviewRequestStats> statsProvider;

  public WrongPlaceViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider,
      Provider<Resources> resourcesProvider, Provider<IReviewRequestStats> statsProvider) {
    this.savedStateProvider = savedStateProvider;
    this.reviewRequestProvider = reviewRequestProvider;
    this.resourcesProvider = resourcesProvider;
    this.statsProvider = statsProvider;
  }

  @Override
  public WrongPlaceViewModel get() {
    // The four providers are called in argument order each time. Every get() call yields a new
    // WrongPlaceViewModel, because this factory caches nothing.
    return newInstance(savedStateProvider.get(), reviewRequestProvider.get(), resourcesProvider.get(), statsProvider.get());
  }

  public static WrongPlaceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider,
      Provider<Resources> resourcesProvider, Provider<IReviewRequestStats> statsProvider) {
    return new WrongPlaceViewModel_Factory(savedStateProvider, reviewRequestProvider, resourcesProvider, statsProvider);
  }

  /**
   * The argument order must match the WrongPlaceViewModel constructor exactly.
   */
  public static WrongPlaceViewModel newInstance(SavedStateHandle savedState,
      IReviewRequestProvider reviewRequestProvider, Resources resources,
      IReviewRequestStats stats) {
    return new WrongPlaceViewModel(savedState, reviewRequestProvider, resources, stats);
  }
}
