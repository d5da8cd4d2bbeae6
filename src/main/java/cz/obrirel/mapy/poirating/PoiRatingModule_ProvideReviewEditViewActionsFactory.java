/*
 * Exposes a ReviewEditViewActions as its interface IReviewEditViewActions. get() takes the
 * concrete instance from its provider and passes it through
 * PoiRatingModule.INSTANCE.provideReviewEditViewActions, and the result is checked for null.
 */
package cz.obrirel.mapy.poirating;

import cz.obrirel.mapy.poirating.reviewedit.view.IReviewEditViewActions;
import cz.obrirel.mapy.poirating.reviewedit.view.ReviewEditViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvideReviewEditViewActionsFactory implements Factory<IReviewEditViewActions> {
  private final Provider<ReviewEditViewActions> implProvider;

  public PoiRatingModule_ProvideReviewEditViewActionsFactory(
      Provider<ReviewEditViewActions> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IReviewEditViewActions get() {
    // The provider is asked again on every call, because this class holds no instance of its own.
    return provideReviewEditViewActions(implProvider.get());
  }

  public static PoiRatingModule_ProvideReviewEditViewActionsFactory create(
      Provider<ReviewEditViewActions> implProvider) {
    return new PoiRatingModule_ProvideReviewEditViewActionsFactory(implProvider);
  }

  public static IReviewEditViewActions provideReviewEditViewActions(
      ReviewEditViewActions impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.provideReviewEditViewActions(impl));
  }
}
