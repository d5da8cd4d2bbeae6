/*
 * Sets the reviewRequestProvider field on an already constructed NotificationActionReceiver, using
 * a value taken from the stored provider.
 */
package cz.obrirel.mapy.poirating.notification;

import cz.obrirel.mapy.poirating.IReviewRequestProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationActionReceiver_MembersInjector implements MembersInjector<NotificationActionReceiver> {
  private final Provider<IReviewRequestProvider> reviewRequestProvider;

  public NotificationActionReceiver_MembersInjector(
      Provider<IReviewRequestProvider> reviewRequestProvider) {
    this.reviewRequestProvider = reviewRequestProvider;
  }

  public static MembersInjector<NotificationActionReceiver> create(
      Provider<IReviewRequestProvider> reviewRequestProvider) {
    return new NotificationActionReceiver_MembersInjector(reviewRequestProvider);
  }

  @Override
  public void injectMembers(NotificationActionReceiver instance) {
    // The provider is resolved at each injection, so the field holds whatever the provider yields
    // at that moment, and a second call overwrites it.
    injectReviewRequestProvider(instance, reviewRequestProvider.get());
  }

  public static void injectReviewRequestProvider(NotificationActionReceiver instance,
      IReviewRequestProvider reviewRequestProvider) {
    // Writes the field directly with no null check, so a null from the caller is stored as is.
    instance.reviewRequestProvider = reviewRequestProvider;
  }
}
