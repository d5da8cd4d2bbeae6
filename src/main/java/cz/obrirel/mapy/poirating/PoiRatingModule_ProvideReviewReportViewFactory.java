/*
 * Builds an IReviewReportView from a Fragment and AppUiConstants taken from their providers,
 * passing both through PoiRatingModule.INSTANCE.provideReviewReportView. Nothing is cached, so
 * each get() repeats both lookups and the module call.
 */
package cz.obrirel.mapy.poirating;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvideReviewReportViewFactory implements Factory<IReviewReportView> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  public PoiRatingModule_ProvideReviewReportViewFactory(Provider<Fragment> fragmentProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
  }

  @Override
  public IReviewReportView get() {
    // Java evaluates arguments left to right, so the fragment is fetched before the constants.
    return provideReviewReportView(fragmentProvider.get(), appUiConstantsProvider.get());
  }

  public static PoiRatingModule_ProvideReviewReportViewFactory create(
      Provider<Fragment> fragmentProvider, 
      Provider<AppUiConstants> appUiConstantsProvider) {
    return new PoiRatingModule_ProvideReviewReportViewFactory(fragmentProvider, appUiConstantsProvider);
  }

  /**
   * Works without providers when both values are already at hand. A null from the module raises a
   * NullPointerException.
   */
  public static IReviewReportView provideReviewReportView(Fragment fragment,
      AppUiConstants appUiConstants) {
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.provideReviewReportView(fragment, appUiConstants));
  }
}
