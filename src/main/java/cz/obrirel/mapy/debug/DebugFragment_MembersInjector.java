/*
 * Supplies every injected field of a DebugFragment from ten providers. create and the constructor
 * only store the providers. injectMembers then calls get on each provider once per injection and
 * hands each result to a setter. The first seven values go to the static setters of
 * BaseFragment_MembersInjector, and the last three go to this class's own setters for the debug
 * logger, unit formats and account notifier.
 */
package cz.obrirel.mapy.debug;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.debug.logger.DebugEventLogger;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  /**
   * Providers are stored instead of resolved values, so each injectMembers call receives whatever
   * its provider returns at that moment. Depending on how each binding is scoped, that can be a
   * fresh instance or a shared one.
   */
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  private final Provider<DebugEventLogger> debugEventLoggerProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  /**
   * Only stores the ten providers and calls none of them. Constructing the injector therefore has
   * no side effects on the dependency graph.
   */
  public DebugFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<DebugEventLogger> debugEventLoggerProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<IAccountNotifier> accountNotifierProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this.debugEventLoggerProvider = debugEventLoggerProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.accountNotifierProvider = accountNotifierProvider;
  }

  public static MembersInjector<DebugFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<DebugEventLogger> debugEventLoggerProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<IAccountNotifier> accountNotifierProvider) {
    return new DebugFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, debugEventLoggerProvider, unitFormatsProvider, accountNotifierProvider);
  }

  /**
   * The seven base-fragment fields are set before the three fields specific to DebugFragment. Each
   * provider is called exactly once, in the listed order. If a provider throws, the exception
   * stops injection partway: fields earlier in the list are already set and later ones stay
   * unassigned.
   */
  @Override
  public void injectMembers(DebugFragment instance) {
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    injectDebugEventLogger(instance, debugEventLoggerProvider.get());
    injectUnitFormats(instance, unitFormatsProvider.get());
    injectAccountNotifier(instance, accountNotifierProvider.get());
  }

  /**
   * This setter and the two that follow write the fragment's fields directly and are static. A
   * caller that already holds the values can therefore inject them without this injector's
   * providers.
   */
  public static void injectDebugEventLogger(DebugFragment instance,
      DebugEventLogger debugEventLogger) {
    instance.debugEventLogger = debugEventLogger;
  }

  public static void injectUnitFormats(DebugFragment instance, IUnitFormats unitFormats) {
    instance.unitFormats = unitFormats;
  }

  public static void injectAccountNotifier(DebugFragment instance,
      IAccountNotifier accountNotifier) {
    instance.accountNotifier = accountNotifier;
  }
}
