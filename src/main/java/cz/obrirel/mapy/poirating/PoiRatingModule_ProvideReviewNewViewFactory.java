/*
 * Binds ReviewNewView to IReviewNewView. get() fetches the concrete view from its provider and
 * passes it through PoiRatingModule.INSTANCE.provideReviewNewView.
 */
package cz.obrirel.mapy.poirating;

import cz.obrirel.mapy.poirating.reviewnew.view.IReviewNewView;
import cz.obrirel.mapy.poirating.reviewnew.view.ReviewNewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvideReviewNewViewFactory implements Factory<IReviewNewView> {
  private final Provider<ReviewNewView> implProvider;

  public PoiRatingModule_ProvideReviewNewViewFactory(Provider<ReviewNewView> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IReviewNewView get() {
    // Every call asks the provider again, so any reuse of one view instance depends on that
    // provider's scope.
    return provideReviewNewView(implProvider.get());
  }

  public static PoiRatingModule_ProvideReviewNewViewFactory create(
      Provider<ReviewNewView> implProvider) {
    return new PoiRatingModule_ProvideReviewNewViewFactory(implProvider);
  }

  public static IReviewNewView provideReviewNewView(ReviewNewView impl) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.provideReviewNewView(impl));
  }
}
