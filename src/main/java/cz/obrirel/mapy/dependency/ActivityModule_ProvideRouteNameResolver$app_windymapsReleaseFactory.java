/*
 * Supplies an IRouteNameResolver by fetching a track-name POI resolver, unit formats and app
 * settings from three providers and passing them to the module method of the same name on
 * ActivityModule.INSTANCE. Nothing is resolved when the factory is created. Each get() resolves
 * the three providers and asks the module again.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.route.resolver.IRouteNameResolver;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.tracker.resolver.ITrackNamePoiResolver;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRouteNameResolver$app_windymapsReleaseFactory implements Factory<IRouteNameResolver> {
  private final Provider<ITrackNamePoiResolver> poiResolverProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  public ActivityModule_ProvideRouteNameResolver$app_windymapsReleaseFactory(
      Provider<ITrackNamePoiResolver> poiResolverProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<IAppSettings> appSettingsProvider) {
    this.poiResolverProvider = poiResolverProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public IRouteNameResolver get() {
    // The arguments are fetched left to right: first the POI resolver, then the unit formats, then
    // the settings.
    return provideRouteNameResolver$app_windymapsRelease(poiResolverProvider.get(), unitFormatsProvider.get(), appSettingsProvider.get());
  }

  public static ActivityModule_ProvideRouteNameResolver$app_windymapsReleaseFactory create(
      Provider<ITrackNamePoiResolver> poiResolverProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<IAppSettings> appSettingsProvider) {
    return new ActivityModule_ProvideRouteNameResolver$app_windymapsReleaseFactory(poiResolverProvider, unitFormatsProvider, appSettingsProvider);
  }

  public static IRouteNameResolver provideRouteNameResolver$app_windymapsRelease(
      ITrackNamePoiResolver poiResolver, IUnitFormats unitFormats, IAppSettings appSettings) {
    // The factory must return a non-null IRouteNameResolver, so a null from the module raises
    // NullPointerException here rather than later.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideRouteNameResolver$app_windymapsRelease(poiResolver, unitFormats, appSettings));
  }
}
