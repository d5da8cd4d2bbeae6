/*
 * Copies seven dependencies into a MapAndroidApplication by assigning its fields directly, so
 * those fields must be visible within this package. injectMembers resolves six providers at once
 * but passes the shortcut-manager Provider itself, so that dependency is not obtained during
 * injection. Each static inject method sets exactly one field and can also be called on its own,
 * without an injector instance.
 */
package cz.obrirel.mapy;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.abtest.IAbTestProvider;
import cz.obrirel.mapy.app.InstanceId;
import cz.obrirel.mapy.appshortcuts.IAppShortcutManager;
import cz.obrirel.mapy.debug.logger.DebugEventLogger;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapAndroidApplication_MembersInjector implements MembersInjector<MapAndroidApplication> {
  /**
   * One provider per injected field, fixed at construction; no value is fetched until
   * injectMembers runs.
   */
  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAbTestProvider> abTestProvider;

  private final Provider<IAppShortcutManager> shortcutManagerProvider;

  private final Provider<InstanceId> instanceIdProvider;

  private final Provider<DebugEventLogger> debugEventLoggerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<NMapApplication> nativeAppProvider;

  public MapAndroidApplication_MembersInjector(
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAbTestProvider> abTestProvider,
      Provider<IAppShortcutManager> shortcutManagerProvider,
      Provider<InstanceId> instanceIdProvider,
      Provider<DebugEventLogger> debugEventLoggerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<NMapApplication> nativeAppProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.abTestProvider = abTestProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.instanceIdProvider = instanceIdProvider;
    this.debugEventLoggerProvider = debugEventLoggerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.nativeAppProvider = nativeAppProvider;
  }

  /**
   * Static factory with the same positional parameter order as the constructor; swapping two
   * providers of different types would not compile, but the order must still match.
   */
  public static MembersInjector<MapAndroidApplication> create(
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAbTestProvider> abTestProvider,
      Provider<IAppShortcutManager> shortcutManagerProvider,
      Provider<InstanceId> instanceIdProvider,
      Provider<DebugEventLogger> debugEventLoggerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<NMapApplication> nativeAppProvider) {
    return new MapAndroidApplication_MembersInjector(appSettingsProvider, abTestProvider, shortcutManagerProvider, instanceIdProvider, debugEventLoggerProvider, mapStatsProvider, nativeAppProvider);
  }

  @Override
  public void injectMembers(MapAndroidApplication instance) {
    // Fields are set in this order: settings, A/B test, shortcut manager, instance id, debug
    // logger, stats, native app. If a provider throws, the fields after it stay unset.
    injectAppSettings(instance, appSettingsProvider.get());
    injectAbTestProvider(instance, abTestProvider.get());
    // The provider is stored, not its value, so no shortcut manager is created or looked up here.
    injectShortcutManager(instance, shortcutManagerProvider);
    injectInstanceId(instance, instanceIdProvider.get());
    injectDebugEventLogger(instance, debugEventLoggerProvider.get());
    injectMapStats(instance, mapStatsProvider.get());
    injectNativeApp(instance, nativeAppProvider.get());
  }

  public static void injectAppSettings(MapAndroidApplication instance, IAppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectAbTestProvider(MapAndroidApplication instance,
      IAbTestProvider abTestProvider) {
    instance.abTestProvider = abTestProvider;
  }

  /**
   * Takes a Provider, unlike the other setters, so the field holds a Provider<IAppShortcutManager>
   * rather than a manager.
   */
  public static void injectShortcutManager(MapAndroidApplication instance,
      Provider<IAppShortcutManager> shortcutManager) {
    instance.shortcutManager = shortcutManager;
  }

  public static void injectInstanceId(MapAndroidApplication instance, InstanceId instanceId) {
    instance.instanceId = instanceId;
  }

  public static void injectDebugEventLogger(MapAndroidApplication instance,
      DebugEventLogger debugEventLogger) {
    instance.debugEventLogger = debugEventLogger;
  }

  public static void injectMapStats(MapAndroidApplication instance, IMapStats mapStats) {
    instance.mapStats = mapStats;
  }

  /**
   * Receives an NMapApplication from another package and stores it unchanged in the application's
   * field.
   */
  public static void injectNativeApp(MapAndroidApplication instance, NMapApplication nativeApp) {
    instance.nativeApp = nativeApp;
  }
}
