/*
 * Binds ReviewEditView to IReviewEditView. On each get() it fetches the concrete view from its
 * provider and routes it through PoiRatingModule.INSTANCE.provideReviewEditView.
 */
package cz.obrirel.mapy.poirating;

import cz.obrirel.mapy.poirating.reviewedit.view.IReviewEditView;
import cz.obrirel.mapy.poirating.reviewedit.view.ReviewEditView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvideReviewEditViewFactory implements Factory<IReviewEditView> {
  private final Provider<ReviewEditView> implProvider;

  public PoiRatingModule_ProvideReviewEditViewFactory(Provider<ReviewEditView> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IReviewEditView get() {
    // Nothing is cached here, so repeated calls return whatever the implementation provider yields
    // each time.
    return provideReviewEditView(implProvider.get());
  }

  public static PoiRatingModule_ProvideReviewEditViewFactory create(
      Provider<ReviewEditView> implProvider) {
    return new PoiRatingModule_ProvideReviewEditViewFactory(implProvider);
  }

  public static IReviewEditView provideReviewEditView(ReviewEditView impl) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.provideReviewEditView(impl));
  }
}
