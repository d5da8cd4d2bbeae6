/*
 * Implements Dagger's MembersInjector for BaseFragment by keeping seven Providers; injectMembers
 * calls get() on each one and writes the result into the matching field of the fragment. The
 * constructor and the static create factory only store the providers, so no dependency is resolved
 * until injectMembers runs. Each static injectX method sets a single field, which lets a caller
 * fill that field with a value it already has, without going through the providers.
 */
package cz.obrirel.mapy;

import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * Stores the providers as given, with no null check and no call to get(). A null provider
   * therefore fails only later, with a NullPointerException inside injectMembers.
   */
  public BaseFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
  }

  /**
   * Builds the same injector as the constructor and returns it under the MembersInjector interface
   * type.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider) {
    return new BaseFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider);
  }

  /**
   * Calls each provider once per call, in order from flowController to mapViewController. Whether
   * two calls get the same instance depends on the provider. If one get() throws, the fields after
   * it in this order are not assigned by this call.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectFlowController(instance, flowControllerProvider.get());
    injectLocationController(instance, locationControllerProvider.get());
    injectLocationNotifier(instance, locationNotifierProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectAppWindowState(instance, appWindowStateProvider.get());
    injectAppUiConstants(instance, appUiConstantsProvider.get());
    injectMapViewController(instance, mapViewControllerProvider.get());
  }

  /**
   * Plain field assignment with no check, so passing null leaves the fragment's flowController
   * null.
   */
  public static void injectFlowController(BaseFragment instance,
      IUiFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectLocationController(BaseFragment instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }

  public static void injectLocationNotifier(BaseFragment instance,
      ILocationNotifier locationNotifier) {
    instance.locationNotifier = locationNotifier;
  }

  public static void injectAppSettings(BaseFragment instance, IAppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectAppWindowState(BaseFragment instance, IAppWindowState appWindowState) {
    instance.appWindowState = appWindowState;
  }

  public static void injectAppUiConstants(BaseFragment instance, AppUiConstants appUiConstants) {
    instance.appUiConstants = appUiConstants;
  }

  public static void injectMapViewController(BaseFragment instance,
      IMapViewController mapViewController) {
    instance.mapViewController = mapViewController;
  }
}
