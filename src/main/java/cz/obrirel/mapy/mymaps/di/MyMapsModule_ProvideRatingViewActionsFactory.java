/*
 * Exposes a UserReviewsViewActions instance as its IUserReviewsViewActions interface for
 * dependency injection. get() takes the concrete object from its Provider and passes it through
 * MyMapsModule.INSTANCE, which returns it as the interface type.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions;
import cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideRatingViewActionsFactory implements Factory<IUserReviewsViewActions> {
  /**
   * Supplies the concrete UserReviewsViewActions that the module turns into the interface type.
   */
  private final Provider<UserReviewsViewActions> implProvider;

  public MyMapsModule_ProvideRatingViewActionsFactory(
      Provider<UserReviewsViewActions> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IUserReviewsViewActions get() {
    // Each call reads the concrete instance from its Provider again; whether that is the same
    // object each time depends on the Provider.
    return provideRatingViewActions(implProvider.get());
  }

  public static MyMapsModule_ProvideRatingViewActionsFactory create(
      Provider<UserReviewsViewActions> implProvider) {
    return new MyMapsModule_ProvideRatingViewActionsFactory(implProvider);
  }

  public static IUserReviewsViewActions provideRatingViewActions(UserReviewsViewActions impl) {
    // A null from the module throws a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideRatingViewActions(impl));
  }
}
