/*
 * Presents a ReviewNewViewActions as IReviewNewViewActions. get() takes the concrete object from
 * its provider and passes it to PoiRatingModule.INSTANCE.provideReviewNewViewActions, whose result
 * must not be null.
 */
package cz.obrirel.mapy.poirating;

import cz.obrirel.mapy.poirating.reviewnew.view.IReviewNewViewActions;
import cz.obrirel.mapy.poirating.reviewnew.view.ReviewNewViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvideReviewNewViewActionsFactory implements Factory<IReviewNewViewActions> {
  private final Provider<ReviewNewViewActions> implProvider;

  public PoiRatingModule_ProvideReviewNewViewActionsFactory(
      Provider<ReviewNewViewActions> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IReviewNewViewActions get() {
    // No instance is held here, so each call goes back to the implementation provider.
    return provideReviewNewViewActions(implProvider.get());
  }

  public static PoiRatingModule_ProvideReviewNewViewActionsFactory create(
      Provider<ReviewNewViewActions> implProvider) {
    return new PoiRatingModule_ProvideReviewNewViewActionsFactory(implProvider);
  }

  public static IReviewNewViewActions provideReviewNewViewActions(ReviewNewViewActions impl) {
    // A null returned by the module causes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.provideReviewNewViewActions(impl));
  }
}
