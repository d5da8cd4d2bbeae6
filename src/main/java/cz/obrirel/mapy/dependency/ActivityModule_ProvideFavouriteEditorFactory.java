/*
 * Builds an IFavouritesEditor for the dependency graph. It holds twelve providers, pulls one value
 * from each on every get() call, and hands them to ActivityModule.INSTANCE.provideFavouriteEditor.
 * The graph creates the factory through create() or the constructor and then calls get() whenever
 * an editor is needed. The static provideFavouriteEditor can also be called directly with ready
 * instances, which skips the providers. The only state is the final provider fields, so each get()
 * resolves its dependencies again, and the editor's lifetime depends on how the providers and the
 * caller are scoped.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapapp.userlicence.UserLicenceManager;
import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.account.IUserPreferences;
import cz.obrirel.mapy.favourite.IFavouritesEditor;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.route.resolver.IRouteNameResolver;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.share.ISharedUrlDecoder;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.ITrackNameResolver;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so anything that asks for a Provider of the editor gets a fully
 * built one from get().
 */
public final class ActivityModule_ProvideFavouriteEditorFactory implements Factory<IFavouritesEditor> {
  /**
   * Providers are stored instead of their values, so nothing is resolved until get() runs; each
   * field feeds the parameter of the same name in provideFavouriteEditor.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<IAccountController> accountControllerProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<IRouteNameResolver> routeNameResolverProvider;

  private final Provider<ITrackNameResolver> trackNameResolverProvider;

  private final Provider<IUserPreferences> userPreferencesProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<ISharedUrlDecoder> urlDecoderProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<UserLicenceManager> userLicenceManagerProvider;

  /**
   * Stores the providers as given, without calling them or checking them for null; a null provider
   * only shows up later, as a NullPointerException when get() dereferences it.
   */
  public ActivityModule_ProvideFavouriteEditorFactory(Provider<Activity> activityProvider,
      Provider<IAccountController> accountControllerProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IRouteNameResolver> routeNameResolverProvider,
      Provider<ITrackNameResolver> trackNameResolverProvider,
      Provider<IUserPreferences> userPreferencesProvider,
      Provider<IUnitFormats> unitFormatsProvider, Provider<IMapStats> mapStatsProvider,
      Provider<ISharedUrlDecoder> urlDecoderProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<UserLicenceManager> userLicenceManagerProvider) {
    this.activityProvider = activityProvider;
    this.accountControllerProvider = accountControllerProvider;
    this.favouritesProvider = favouritesProvider;
    this.routeNameResolverProvider = routeNameResolverProvider;
    this.trackNameResolverProvider = trackNameResolverProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.urlDecoderProvider = urlDecoderProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userLicenceManagerProvider = userLicenceManagerProvider;
  }

  @Override
  public IFavouritesEditor get() {
    // Java evaluates the arguments left to right, so the activity is fetched first and the licence
    // manager last; if any provider throws, the providers after it are not called and no editor is
    // built.
    return provideFavouriteEditor(activityProvider.get(), accountControllerProvider.get(), favouritesProvider.get(), routeNameResolverProvider.get(), trackNameResolverProvider.get(), userPreferencesProvider.get(), unitFormatsProvider.get(), mapStatsProvider.get(), urlDecoderProvider.get(), flowControllerProvider.get(), appSettingsProvider.get(), userLicenceManagerProvider.get());
  }

  /**
   * The static entry point the graph uses; it forwards the same twelve providers, in the same
   * order, to the constructor, so both routes produce identical factories.
   */
  public static ActivityModule_ProvideFavouriteEditorFactory create(
      Provider<Activity> activityProvider, Provider<IAccountController> accountControllerProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IRouteNameResolver> routeNameResolverProvider,
      Provider<ITrackNameResolver> trackNameResolverProvider,
      Provider<IUserPreferences> userPreferencesProvider,
      Provider<IUnitFormats> unitFormatsProvider, Provider<IMapStats> mapStatsProvider,
      Provider<ISharedUrlDecoder> urlDecoderProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<UserLicenceManager> userLicenceManagerProvider) {
    return new ActivityModule_ProvideFavouriteEditorFactory(activityProvider, accountControllerProvider, favouritesProvider, routeNameResolverProvider, trackNameResolverProvider, userPreferencesProvider, unitFormatsProvider, mapStatsProvider, urlDecoderProvider, flowControllerProvider, appSettingsProvider, userLicenceManagerProvider);
  }

  /**
   * Delegates to the single module instance and passes its result through
   * checkNotNullFromProvides, which returns it unchanged or throws NullPointerException if the
   * module returned null, so callers of get() never receive null.
   */
  public static IFavouritesEditor provideFavouriteEditor(Activity activity,
      IAccountController accountController, IFavouritesProvider favourites,
      IRouteNameResolver routeNameResolver, ITrackNameResolver trackNameResolver,
      IUserPreferences userPreferences, IUnitFormats unitFormats, IMapStats mapStats,
      ISharedUrlDecoder urlDecoder, IUiFlowController flowController, IAppSettings appSettings,
      UserLicenceManager userLicenceManager) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideFavouriteEditor(activity, accountController, favourites, routeNameResolver, trackNameResolver, userPreferences, unitFormats, mapStats, urlDecoder, flowController, appSettings, userLicenceManager));
  }
}
