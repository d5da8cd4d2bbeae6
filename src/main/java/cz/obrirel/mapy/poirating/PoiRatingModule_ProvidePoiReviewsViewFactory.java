/*
 * Supplies the POI reviews view from the hosting Fragment and the app's UI constants. get()
 * resolves both providers when called and forwards them to
 * PoiRatingModule.INSTANCE.providePoiReviewsView. The null check there turns a null view into an
 * immediate NullPointerException.
 */
package cz.obrirel.mapy.poirating;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvidePoiReviewsViewFactory implements Factory<IPoiReviewsView> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  public PoiRatingModule_ProvidePoiReviewsViewFactory(Provider<Fragment> fragmentProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
  }

  @Override
  public IPoiReviewsView get() {
    return providePoiReviewsView(fragmentProvider.get(), appUiConstantsProvider.get());
  }

  public static PoiRatingModule_ProvidePoiReviewsViewFactory create(
      Provider<Fragment> fragmentProvider, Provider<AppUiConstants> appUiConstantsProvider) {
    return new PoiRatingModule_ProvidePoiReviewsViewFactory(fragmentProvider, appUiConstantsProvider);
  }

  public static IPoiReviewsView providePoiReviewsView(Fragment fragment,
      AppUiConstants appUiConstants) {
    // No view is retained, so every get() asks the module to build one again from the fragment the
    // provider returns at that time.
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.providePoiReviewsView(fragment, appUiConstants));
  }
}
