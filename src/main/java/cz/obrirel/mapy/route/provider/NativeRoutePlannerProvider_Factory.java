/*
 * Creates NativeRoutePlannerProvider instances from seven dependencies: the application, the
 * native map application, connectivity, app settings, map stats, unit formats and a coroutine
 * scope. Providers are stored at construction and all resolved on each get, which then calls
 * newInstance. newInstance can also be called directly with ready objects. Unlike the
 * module-backed factories in this package, it calls the constructor itself and does no null check
 * on the result.
 */
package cz.obrirel.mapy.route.provider;

import android.app.Application;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NativeRoutePlannerProvider_Factory implements Factory<NativeRoutePlannerProvider> {
  /**
   * The application provider feeds the constructor's context parameter, so the planner receives
   * the application-wide context rather than an activity or fragment.
   */
  private final Provider<Application> contextProvider;

  private final Provider<NMapApplication> nativeApplicationProvider;

  private final Provider<IConnectivityService> connectivityProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  /**
   * The coroutine scope is resolved on each get like every other dependency, so a new planner runs
   * in whatever scope this provider supplies at that moment.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public NativeRoutePlannerProvider_Factory(Provider<Application> contextProvider,
      Provider<NMapApplication> nativeApplicationProvider,
      Provider<IConnectivityService> connectivityProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IMapStats> mapStatsProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.nativeApplicationProvider = nativeApplicationProvider;
    this.connectivityProvider = connectivityProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NativeRoutePlannerProvider get() {
    // Nothing here caches the planner, so two get calls build two separate
    // NativeRoutePlannerProvider objects, each with freshly resolved dependencies.
    return newInstance(contextProvider.get(), nativeApplicationProvider.get(), connectivityProvider.get(), appSettingsProvider.get(), mapStatsProvider.get(), unitFormatsProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Forwards to the constructor with the same parameter order and adds no checks, so a null
   * provider only fails once get reaches it.
   */
  public static NativeRoutePlannerProvider_Factory create(Provider<Application> contextProvider,
      Provider<NMapApplication> nativeApplicationProvider,
      Provider<IConnectivityService> connectivityProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IMapStats> mapStatsProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new NativeRoutePlannerProvider_Factory(contextProvider, nativeApplicationProvider, connectivityProvider, appSettingsProvider, mapStatsProvider, unitFormatsProvider, coroutineScopeProvider);
  }

  public static NativeRoutePlannerProvider newInstance(Application context,
      NMapApplication nativeApplication, IConnectivityService connectivity,
      IAppSettings appSettings, IMapStats mapStats, IUnitFormats unitFormats,
      CoroutineScope coroutineScope) {
    // Arguments reach the constructor in the order received, and none is checked for null here, so
    // a missing dependency surfaces only inside the planner itself.
    return new NativeRoutePlannerProvider(context, nativeApplication, connectivity, appSettings, mapStats, unitFormats, coroutineScope);
  }
}
