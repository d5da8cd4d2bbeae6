/*
 * Builds NotificationHandlerSwitch instances for dependency injection from the application, a
 * mutable COVID tracker state, the account provider, a review request provider and review request
 * stats. get() resolves all five providers and passes them to newInstance, which calls the
 * constructor directly, so no module call or null check sits between the providers and the new
 * object.
 */
package cz.obrirel.mapy.notification;

import android.app.Application;

import cz.obrirel.mapy.account.IAccountProvider;
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState;
import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHandlerSwitch_Factory implements Factory<NotificationHandlerSwitch> {
  private final Provider<Application> applicationProvider;

  private final Provider<IMutableCovidTrackerState> covidTrackerStateProvider;

  /**
   * Named accountProvider but holds a Provider of IAccountProvider; get() resolves it to the
   * IAccountProvider itself, not to an account.
   */
  private final Provider<IAccountProvider> accountProvider;

  private final Provider<IReviewRequestProvider> reviewRequestProvider;

  private final Provider<IReviewRequestStats> reviewRequestStatsProvider;

  public NotificationHandlerSwitch_Factory(Provider<Application> applicationProvider,
      Provider<IMutableCovidTrackerState> covidTrackerStateProvider,
      Provider<IAccountProvider> accountProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider,
      Provider<IReviewRequestStats> reviewRequestStatsProvider) {
    this.applicationProvider = applicationProvider;
    this.covidTrackerStateProvider = covidTrackerStateProvider;
    this.accountProvider = accountProvider;
    this.reviewRequestProvider = reviewRequestProvider;
    this.reviewRequestStatsProvider = reviewRequestStatsProvider;
  }

  @Override
  public NotificationHandlerSwitch get() {
    // Every call resolves the five providers in constructor order and returns a brand-new
    // NotificationHandlerSwitch, so two get() calls give two distinct objects unless a caching
    // wrapper sits around this factory.
    return newInstance(applicationProvider.get(), covidTrackerStateProvider.get(), accountProvider.get(), reviewRequestProvider.get(), reviewRequestStatsProvider.get());
  }

  public static NotificationHandlerSwitch_Factory create(
      Provider<Application> applicationProvider,
      Provider<IMutableCovidTrackerState> covidTrackerStateProvider,
      Provider<IAccountProvider> accountProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider,
      Provider<IReviewRequestStats> reviewRequestStatsProvider) {
    return new NotificationHandlerSwitch_Factory(applicationProvider, covidTrackerStateProvider, accountProvider, reviewRequestProvider, reviewRequestStatsProvider);
  }

  /**
   * Lets callers build the switch from already resolved values, bypassing the providers entirely.
   */
  public static NotificationHandlerSwitch newInstance(Application application,
      IMutableCovidTrackerState covidTrackerState, IAccountProvider account,
      IReviewRequestProvider reviewRequestProvider, IReviewRequestStats reviewRequestStats) {
    return new NotificationHandlerSwitch(application, covidTrackerState, account, reviewRequestProvider, reviewRequestStats);
  }
}
