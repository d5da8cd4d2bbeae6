/*
 * Supplies the POI detail view model to the dependency graph from sixteen dependencies, among them
 * the hosting Fragment, the application, formatting helpers, review, like and favourites
 * providers, account services, connectivity, the gallery cache and Resources. The constructor and
 * create only store the providers. Each get() pulls one value from every provider, in a fixed
 * order, and passes them to the static providePoiDetailViewModel. That method forwards to the
 * module's shared INSTANCE and rejects a null result. Nothing is cached here, so each get() asks
 * the module for the view model again.
 */
package cz.obrirel.mapy.poidetail;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.poidetail.ReviewProvider;
import cz.obrirel.mapy.account.IUserInfoProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.gallery.data.PagedGalleryCache;
import cz.obrirel.mapy.likes.LikeProvider;
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats;
import cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel;
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.utils.date.IDateFormatter;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory, so the graph can use this class wherever a Provider of IPoiDetailViewModel
 * is expected.
 */
public final class PoiDetailModule_ProvidePoiDetailViewModelFactory implements Factory<IPoiDetailViewModel> {
  /**
   * The providers are stored unresolved, so the Fragment and the other values are read only when
   * get() runs, not when the factory is built.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NMapApplication> mapAppProvider;

  private final Provider<IPoiDetailStats> statsProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IDateFormatter> dateFormatterProvider;

  private final Provider<ReviewProvider> reviewProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IUserInfoProvider> userInfoProvider;

  private final Provider<ReviewDispatchProvider> reviewDispatchProvider;

  private final Provider<LikeProvider> likeProvider;

  private final Provider<IPoiRatingStats> ratingStatsProvider;

  private final Provider<IConnectivityService> connectivityProvider;

  private final Provider<PagedGalleryCache> pagedGalleryCacheProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * This parameter order must match create and the argument order in get(), because all three are
   * positional. Each provider is kept as given with no null check, so a null provider fails only
   * at the first get().
   */
  public PoiDetailModule_ProvidePoiDetailViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<NMapApplication> mapAppProvider, Provider<IPoiDetailStats> statsProvider,
      Provider<IUnitFormats> unitFormatsProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<IDateFormatter> dateFormatterProvider, Provider<ReviewProvider> reviewProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IUserInfoProvider> userInfoProvider,
      Provider<ReviewDispatchProvider> reviewDispatchProvider, Provider<LikeProvider> likeProvider,
      Provider<IPoiRatingStats> ratingStatsProvider,
      Provider<IConnectivityService> connectivityProvider,
      Provider<PagedGalleryCache> pagedGalleryCacheProvider,
      Provider<Resources> resourcesProvider) {
    this.fragmentProvider = fragmentProvider;
    this.mapAppProvider = mapAppProvider;
    this.statsProvider = statsProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.reviewProvider = reviewProvider;
    this.favouritesProvider = favouritesProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.userInfoProvider = userInfoProvider;
    this.reviewDispatchProvider = reviewDispatchProvider;
    this.likeProvider = likeProvider;
    this.ratingStatsProvider = ratingStatsProvider;
    this.connectivityProvider = connectivityProvider;
    this.pagedGalleryCacheProvider = pagedGalleryCacheProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public IPoiDetailViewModel get() {
    // Calls get() on every provider from left to right on each call. Whether those calls return
    // shared or new objects is decided by each provider, not here.
    return providePoiDetailViewModel(fragmentProvider.get(), mapAppProvider.get(), statsProvider.get(), unitFormatsProvider.get(), appSettingsProvider.get(), dateFormatterProvider.get(), reviewProvider.get(), favouritesProvider.get(), accountNotifierProvider.get(), userInfoProvider.get(), reviewDispatchProvider.get(), likeProvider.get(), ratingStatsProvider.get(), connectivityProvider.get(), pagedGalleryCacheProvider.get(), resourcesProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in the same
   * positional order.
   */
  public static PoiDetailModule_ProvidePoiDetailViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<NMapApplication> mapAppProvider,
      Provider<IPoiDetailStats> statsProvider, Provider<IUnitFormats> unitFormatsProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IDateFormatter> dateFormatterProvider, Provider<ReviewProvider> reviewProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IUserInfoProvider> userInfoProvider,
      Provider<ReviewDispatchProvider> reviewDispatchProvider, Provider<LikeProvider> likeProvider,
      Provider<IPoiRatingStats> ratingStatsProvider,
      Provider<IConnectivityService> connectivityProvider,
      Provider<PagedGalleryCache> pagedGalleryCacheProvider,
      Provider<Resources> resourcesProvider) {
    return new PoiDetailModule_ProvidePoiDetailViewModelFactory(fragmentProvider, mapAppProvider, statsProvider, unitFormatsProvider, appSettingsProvider, dateFormatterProvider, reviewProvider, favouritesProvider, accountNotifierProvider, userInfoProvider, reviewDispatchProvider, likeProvider, ratingStatsProvider, connectivityProvider, pagedGalleryCacheProvider, resourcesProvider);
  }

  /**
   * Needs no provider, so a caller that already holds the sixteen values can build the view model
   * directly.
   */
  public static IPoiDetailViewModel providePoiDetailViewModel(Fragment fragment,
      NMapApplication mapApp, IPoiDetailStats stats, IUnitFormats unitFormats,
      IAppSettings appSettings, IDateFormatter dateFormatter, ReviewProvider reviewProvider,
      IFavouritesProvider favouritesProvider, IAccountNotifier accountNotifier,
      IUserInfoProvider userInfoProvider, ReviewDispatchProvider reviewDispatchProvider,
      LikeProvider likeProvider, IPoiRatingStats ratingStats, IConnectivityService connectivity,
      PagedGalleryCache pagedGalleryCache, Resources resources) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null view model.
    return Preconditions.checkNotNullFromProvides(PoiDetailModule.INSTANCE.providePoiDetailViewModel(fragment, mapApp, stats, unitFormats, appSettings, dateFormatter, reviewProvider, favouritesProvider, accountNotifier, userInfoProvider, reviewDispatchProvider, likeProvider, ratingStats, connectivity, pagedGalleryCache, resources));
  }
}
