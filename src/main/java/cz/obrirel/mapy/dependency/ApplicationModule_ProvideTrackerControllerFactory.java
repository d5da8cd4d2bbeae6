/*
 * Assembles the ITrackerController binding from seven dependencies: the Application context, the
 * NMapApplication, unit formats, the tracker notification, a logger, map stats and the app
 * shortcut manager. The constructor, create() and the static provideTrackerController all take
 * them in one fixed order. get() resolves each provider in that order, then passes the values by
 * position to ApplicationModule.INSTANCE.provideTrackerController. The factory holds only the
 * providers, so each get() resolves every dependency again and asks the module anew, and a null
 * result from the module ends in a NullPointerException.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.appshortcuts.IAppShortcutManager;
import cz.obrirel.mapy.logger.ILogger;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.controller.ITrackerController;
import cz.obrirel.mapy.tracker.notification.ITrackerNotification;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTrackerControllerFactory
    implements Factory<ITrackerController> {
  /**
   * Application-level context, which provideTrackerController receives under the name context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<NMapApplication> nativeAppProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<ITrackerNotification> trackerNotificationProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IAppShortcutManager> shortcutManagerProvider;

  public ApplicationModule_ProvideTrackerControllerFactory(
      Provider<Application> contextProvider,
      Provider<NMapApplication> nativeAppProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<ITrackerNotification> trackerNotificationProvider,
      Provider<ILogger> loggerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IAppShortcutManager> shortcutManagerProvider) {
    this.contextProvider = contextProvider;
    this.nativeAppProvider = nativeAppProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.trackerNotificationProvider = trackerNotificationProvider;
    this.loggerProvider = loggerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
  }

  @Override
  public ITrackerController get() {
    // All seven get() calls run before the module method is entered, so a provider that throws
    // stops construction before ApplicationModule is reached.
    return provideTrackerController(
        contextProvider.get(),
        nativeAppProvider.get(),
        unitFormatsProvider.get(),
        trackerNotificationProvider.get(),
        loggerProvider.get(),
        mapStatsProvider.get(),
        shortcutManagerProvider.get());
  }

  /**
   * Static construction path equivalent to the public constructor. Both keep the providers without
   * calling them, so no dependency is resolved until get().
   */
  public static ApplicationModule_ProvideTrackerControllerFactory create(
      Provider<Application> contextProvider,
      Provider<NMapApplication> nativeAppProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<ITrackerNotification> trackerNotificationProvider,
      Provider<ILogger> loggerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<IAppShortcutManager> shortcutManagerProvider) {
    return new ApplicationModule_ProvideTrackerControllerFactory(
        contextProvider,
        nativeAppProvider,
        unitFormatsProvider,
        trackerNotificationProvider,
        loggerProvider,
        mapStatsProvider,
        shortcutManagerProvider);
  }

  public static ITrackerController provideTrackerController(
      Application context,
      NMapApplication nativeApp,
      IUnitFormats unitFormats,
      ITrackerNotification notification,
      ILogger logger,
      IMapStats mapStats,
      IAppShortcutManager shortcutManager) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null, so ITrackerController consumers can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.provideTrackerController(
            context,
            nativeApp,
            unitFormats,
            notification,
            logger,
            mapStats,
            shortcutManager));
  }
}
