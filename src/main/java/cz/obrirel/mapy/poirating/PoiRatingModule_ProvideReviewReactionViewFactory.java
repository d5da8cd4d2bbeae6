/*
 * Builds an IReviewReactionView from a Fragment, IPoiRatingStats and AppUiConstants. get() takes
 * the three values from their providers in that order and passes them through the static
 * provideReviewReactionView to PoiRatingModule.INSTANCE, whose result is checked for null. Nothing
 * is cached, so each get() repeats the provider lookups and the module call.
 */
package cz.obrirel.mapy.poirating;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionView;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvideReviewReactionViewFactory implements Factory<IReviewReactionView> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IPoiRatingStats> statsProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  /**
   * The providers are stored without being resolved, so creating this factory does not yet create
   * any of the three dependencies.
   */
  public PoiRatingModule_ProvideReviewReactionViewFactory(Provider<Fragment> fragmentProvider,
      Provider<IPoiRatingStats> statsProvider, Provider<AppUiConstants> appUiConstantsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.statsProvider = statsProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
  }

  @Override
  public IReviewReactionView get() {
    return provideReviewReactionView(fragmentProvider.get(), statsProvider.get(), appUiConstantsProvider.get());
  }

  public static PoiRatingModule_ProvideReviewReactionViewFactory create(
      Provider<Fragment> fragmentProvider, Provider<IPoiRatingStats> statsProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    return new PoiRatingModule_ProvideReviewReactionViewFactory(fragmentProvider, statsProvider, appUiConstantsProvider);
  }

  /**
   * Callers that already hold all three values can use this directly. A null from the module
   * raises a NullPointerException.
   */
  public static IReviewReactionView provideReviewReactionView(Fragment fragment,
      IPoiRatingStats stats, AppUiConstants appUiConstants) {
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.provideReviewReactionView(fragment, stats, appUiConstants));
  }
}
