/*
 * Builds an IReviewArchiveView by taking a Fragment and AppUiConstants from their providers and
 * passing them to PoiRatingModule.INSTANCE.provideReviewArchiveView. Nothing is cached, so every
 * get() queries both providers again and calls the module again.
 */
package cz.obrirel.mapy.poirating;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvideReviewArchiveViewFactory implements Factory<IReviewArchiveView> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  public PoiRatingModule_ProvideReviewArchiveViewFactory(Provider<Fragment> fragmentProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
  }

  @Override
  public IReviewArchiveView get() {
    // Arguments are evaluated left to right, so on each call the fragment provider is asked before
    // the constants provider.
    return provideReviewArchiveView(fragmentProvider.get(), appUiConstantsProvider.get());
  }

  public static PoiRatingModule_ProvideReviewArchiveViewFactory create(
      Provider<Fragment> fragmentProvider, 
      Provider<AppUiConstants> appUiConstantsProvider) {
    return new PoiRatingModule_ProvideReviewArchiveViewFactory(fragmentProvider, appUiConstantsProvider);
  }

  /**
   * Callers that already hold both inputs can use this directly. If the module returns null,
   * checkNotNullFromProvides throws a NullPointerException, so a null view is never returned.
   */
  public static IReviewArchiveView provideReviewArchiveView(Fragment fragment,
      AppUiConstants appUiConstants) {
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.provideReviewArchiveView(fragment, appUiConstants));
  }
}
