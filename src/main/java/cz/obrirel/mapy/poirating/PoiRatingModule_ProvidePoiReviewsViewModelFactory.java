/*
 * Supplies the POI reviews view model from ten dependencies: the Fragment, unit formats, the
 * review, like and review-dispatch providers, the account notifier, user info, app settings,
 * rating statistics and Resources. The factory only stores the providers. Each get() resolves them
 * in that order and passes the values to providePoiReviewsViewModel. That method forwards to
 * PoiRatingModule.INSTANCE and rejects a null result. The view-actions factory declares an
 * IPoiReviewsViewModel dependency of this same type.
 */
package cz.obrirel.mapy.poirating;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapapp.poidetail.ReviewProvider;
import cz.obrirel.mapy.account.IUserInfoProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.likes.LikeProvider;
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider;
import cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvidePoiReviewsViewModelFactory implements Factory<IPoiReviewsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<ReviewProvider> reviewProvider;

  private final Provider<LikeProvider> likeProvider;

  /**
   * This field is named reviewDispatcherProvider, while the detail factory names the same type
   * reviewDispatchProvider. Only the type decides what the graph injects.
   */
  private final Provider<ReviewDispatchProvider> reviewDispatcherProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IUserInfoProvider> userInfoProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IPoiRatingStats> ratingStatsProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Takes ten providers in a fixed positional order shared with create. The parameter types are
   * all distinct, so swapping two would not compile.
   */
  public PoiRatingModule_ProvidePoiReviewsViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<IUnitFormats> unitFormatsProvider, Provider<ReviewProvider> reviewProvider,
      Provider<LikeProvider> likeProvider,
      Provider<ReviewDispatchProvider> reviewDispatcherProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IUserInfoProvider> userInfoProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<IPoiRatingStats> ratingStatsProvider, Provider<Resources> resourcesProvider) {
    this.fragmentProvider = fragmentProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.reviewProvider = reviewProvider;
    this.likeProvider = likeProvider;
    this.reviewDispatcherProvider = reviewDispatcherProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.userInfoProvider = userInfoProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.ratingStatsProvider = ratingStatsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public IPoiReviewsViewModel get() {
    // Every call resolves all ten providers, so the module is asked for a view model each time.
    return providePoiReviewsViewModel(fragmentProvider.get(), unitFormatsProvider.get(), reviewProvider.get(), likeProvider.get(), reviewDispatcherProvider.get(), accountNotifierProvider.get(), userInfoProvider.get(), appSettingsProvider.get(), ratingStatsProvider.get(), resourcesProvider.get());
  }

  public static PoiRatingModule_ProvidePoiReviewsViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<IUnitFormats> unitFormatsProvider,
      Provider<ReviewProvider> reviewProvider, Provider<LikeProvider> likeProvider,
      Provider<ReviewDispatchProvider> reviewDispatcherProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IUserInfoProvider> userInfoProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<IPoiRatingStats> ratingStatsProvider, Provider<Resources> resourcesProvider) {
    return new PoiRatingModule_ProvidePoiReviewsViewModelFactory(fragmentProvider, unitFormatsProvider, reviewProvider, likeProvider, reviewDispatcherProvider, accountNotifierProvider, userInfoProvider, appSettingsProvider, ratingStatsProvider, resourcesProvider);
  }

  /**
   * Callable directly with concrete values, without going through any provider.
   */
  public static IPoiReviewsViewModel providePoiReviewsViewModel(Fragment fragment,
      IUnitFormats unitFormats, ReviewProvider reviewProvider, LikeProvider likeProvider,
      ReviewDispatchProvider reviewDispatcher, IAccountNotifier accountNotifier,
      IUserInfoProvider userInfoProvider, IAppSettings appSettings,
      IPoiRatingStats ratingStats, Resources resources) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.providePoiReviewsViewModel(fragment, unitFormats, reviewProvider, likeProvider, reviewDispatcher, accountNotifier, userInfoProvider, appSettings, ratingStats, resources));
  }
}
