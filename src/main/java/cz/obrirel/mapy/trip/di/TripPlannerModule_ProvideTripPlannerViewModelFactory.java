/*
 * Supplies the trip planner view model to the Dagger graph. The class holds one Provider per
 * dependency of TripPlannerModule.provideTripPlannerViewModel. Each get() call asks all twelve
 * providers for a value and passes them through the static provideTripPlannerViewModel to
 * TripPlannerModule.INSTANCE. The static method also lets a caller that already holds concrete
 * instances skip the providers. In both paths a null result from the module is turned into an
 * exception rather than being returned. Whether repeated get() calls yield the same view model
 * depends on the module method and any scoping around this factory, not on this class.
 */
package cz.obrirel.mapy.trip.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapapp.elevation.ElevationProvider;
import cz.obrirel.mapy.favourite.IFavouritesEditor;
import cz.obrirel.mapy.mymaps.gpx.IGpxExportActions;
import cz.obrirel.mapy.poi.PoiImageSourceCreator;
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.route.resolver.IRouteNameResolver;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.share.IShareService;
import cz.obrirel.mapy.share.ISharedUrlEncoder;
import cz.obrirel.mapy.trip.data.ITripPlannerPreferences;
import cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripPlannerModule_ProvideTripPlannerViewModelFactory implements Factory<ITripPlannerViewModel> {
  // Each provider field is read only inside get(), so its dependency is resolved when a view model
  // is requested, not when the factory is built.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IFavouritesEditor> favouriteEditorProvider;

  private final Provider<IShareService> shareServiceProvider;

  private final Provider<ITripPlannerPreferences> tripPlannerPreferencesProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<PoiImageSourceCreator> poiImageSourceCreatorProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IGpxExportActions> gpxExportActionsProvider;

  private final Provider<IRouteNameResolver> routeNameResolverProvider;

  private final Provider<IRoutePlannerProvider> routePlannerProvider;

  private final Provider<ElevationProvider> elevationProvider;

  private final Provider<ISharedUrlEncoder> urlEncoderProvider;

  // Only stores the providers and calls none of them. A provider that cannot yet produce its value
  // does no harm until get() runs.
  public TripPlannerModule_ProvideTripPlannerViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<IFavouritesEditor> favouriteEditorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<ITripPlannerPreferences> tripPlannerPreferencesProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<PoiImageSourceCreator> poiImageSourceCreatorProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IGpxExportActions> gpxExportActionsProvider,
      Provider<IRouteNameResolver> routeNameResolverProvider,
      Provider<IRoutePlannerProvider> routePlannerProvider,
      Provider<ElevationProvider> elevationProvider,
      Provider<ISharedUrlEncoder> urlEncoderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.favouriteEditorProvider = favouriteEditorProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.tripPlannerPreferencesProvider = tripPlannerPreferencesProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.poiImageSourceCreatorProvider = poiImageSourceCreatorProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.gpxExportActionsProvider = gpxExportActionsProvider;
    this.routeNameResolverProvider = routeNameResolverProvider;
    this.routePlannerProvider = routePlannerProvider;
    this.elevationProvider = elevationProvider;
    this.urlEncoderProvider = urlEncoderProvider;
  }

  @Override
  public ITripPlannerViewModel get() {
    // Java evaluates the arguments left to right, so the fragment is requested first and the URL
    // encoder last. The order must match the module method's parameter list. All twelve types
    // differ, so a misplaced argument fails to compile rather than silently wiring the wrong
    // dependency.
    return provideTripPlannerViewModel(fragmentProvider.get(), favouriteEditorProvider.get(), shareServiceProvider.get(), tripPlannerPreferencesProvider.get(), unitFormatsProvider.get(), poiImageSourceCreatorProvider.get(), appSettingsProvider.get(), gpxExportActionsProvider.get(), routeNameResolverProvider.get(), routePlannerProvider.get(), elevationProvider.get(), urlEncoderProvider.get());
  }

  // Static counterpart of the constructor, taking the same twelve providers in the same order.
  public static TripPlannerModule_ProvideTripPlannerViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<IFavouritesEditor> favouriteEditorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<ITripPlannerPreferences> tripPlannerPreferencesProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<PoiImageSourceCreator> poiImageSourceCreatorProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IGpxExportActions> gpxExportActionsProvider,
      Provider<IRouteNameResolver> routeNameResolverProvider,
      Provider<IRoutePlannerProvider> routePlannerProvider,
      Provider<ElevationProvider> elevationProvider,
      Provider<ISharedUrlEncoder> urlEncoderProvider) {
    return new TripPlannerModule_ProvideTripPlannerViewModelFactory(fragmentProvider, favouriteEditorProvider, shareServiceProvider, tripPlannerPreferencesProvider, unitFormatsProvider, poiImageSourceCreatorProvider, appSettingsProvider, gpxExportActionsProvider, routeNameResolverProvider, routePlannerProvider, elevationProvider, urlEncoderProvider);
  }

  // Usable without a factory instance when the dependencies are already at hand. It goes through
  // the same module instance and null check as get().
  public static ITripPlannerViewModel provideTripPlannerViewModel(Fragment fragment,
      IFavouritesEditor favouriteEditor, IShareService shareService,
      ITripPlannerPreferences tripPlannerPreferences, IUnitFormats unitFormats,
      PoiImageSourceCreator poiImageSourceCreator, IAppSettings appSettings,
      IGpxExportActions gpxExportActions, IRouteNameResolver routeNameResolver,
      IRoutePlannerProvider routePlannerProvider, ElevationProvider elevationProvider,
      ISharedUrlEncoder urlEncoder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(TripPlannerModule.INSTANCE.provideTripPlannerViewModel(fragment, favouriteEditor, shareService, tripPlannerPreferences, unitFormats, poiImageSourceCreator, appSettings, gpxExportActions, routeNameResolver, routePlannerProvider, elevationProvider, urlEncoder));
  }
}
