/*
 * Sets two fields on an already constructed NotificationDismissedReceiver, a review request
 * provider and review request stats, each taken from its own stored provider. injectMembers
 * resolves both and passes them to static setters, which can also be called alone with ready
 * values.
 */
package cz.obrirel.mapy.poirating.notification;

import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationDismissedReceiver_MembersInjector implements MembersInjector<NotificationDismissedReceiver> {
  private final Provider<IReviewRequestProvider> reviewRequestProvider;

  // Read only in injectMembers, never at construction.
  private final Provider<IReviewRequestStats> reviewRequestStatsProvider;

  public NotificationDismissedReceiver_MembersInjector(
      Provider<IReviewRequestProvider> reviewRequestProvider,
      Provider<IReviewRequestStats> reviewRequestStatsProvider) {
    this.reviewRequestProvider = reviewRequestProvider;
    this.reviewRequestStatsProvider = reviewRequestStatsProvider;
  }

  public static MembersInjector<NotificationDismissedReceiver> create(
      Provider<IReviewRequestProvider> reviewRequestProvider,
      Provider<IReviewRequestStats> reviewRequestStatsProvider) {
    return new NotificationDismissedReceiver_MembersInjector(reviewRequestProvider, reviewRequestStatsProvider);
  }

  @Override
  public void injectMembers(NotificationDismissedReceiver instance) {
    // The request provider is set before the stats, so if the first provider throws, the stats
    // field stays unset.
    injectReviewRequestProvider(instance, reviewRequestProvider.get());
    injectReviewRequestStats(instance, reviewRequestStatsProvider.get());
  }

  public static void injectReviewRequestProvider(NotificationDismissedReceiver instance,
      IReviewRequestProvider reviewRequestProvider) {
    instance.reviewRequestProvider = reviewRequestProvider;
  }

  public static void injectReviewRequestStats(NotificationDismissedReceiver instance,
      IReviewRequestStats reviewRequestStats) {
    // Direct assignment with no null check; a null from the provider is stored as is.
    instance.reviewRequestStats = reviewRequestStats;
  }
}
