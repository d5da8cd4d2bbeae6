/*
 * Fills the dependency fields of a ScreenshotMapFragment through Dagger's MembersInjector
 * contract, following the same pattern as the location pick injector. Providers are captured at
 * construction or through create, and injectMembers calls get() on each one and hands the value to
 * a setter. The first seven go to BaseFragment_MembersInjector setters, the next three to
 * BaseMapFragment_MembersInjector setters, and the last to this class's own setter. Two of the
 * providers have the same type, FullScreenController. One feeds the field set through
 * BaseMapFragment_MembersInjector, and the other feeds the fragment's own fullscreenController
 * field.
 */
package cz.obrirel.mapy.map;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appmenu.IAppMenu;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.FullScreenController;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenshotMapFragment_MembersInjector implements MembersInjector<ScreenshotMapFragment> {
  /**
   * All eleven providers are final and only read in injectMembers; none of them is asked for a
   * value while the injector is being built.
   */
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<IAppMenu> appMenuProvider;

  /**
   * This provider feeds the FullScreenController that
   * BaseMapFragment_MembersInjector.injectFullScreenController sets on the fragment.
   */
  private final Provider<FullScreenController> fullScreenControllerProvider;

  /**
   * This provider has the same type as the one above but feeds only the fragment's own
   * fullscreenController field; whether both yield the same object depends on how each provider is
   * bound.
   */
  private final Provider<FullScreenController> fullscreenControllerProvider;

  /**
   * Stores the providers in parameter order with no null checks; a null provider fails only when
   * injectMembers calls its get().
   */
  public ScreenshotMapFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider, Provider<IAppMenu> appMenuProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<FullScreenController> fullscreenControllerProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this.mapContextProvider = mapContextProvider;
    this.appMenuProvider = appMenuProvider;
    this.fullScreenControllerProvider = fullScreenControllerProvider;
    this.fullscreenControllerProvider = fullscreenControllerProvider;
  }

  /**
   * Passes the arguments straight to the constructor in the same order. Because the last two
   * arguments have the same type, swapping them still compiles, and it would change which field
   * gets which provider's value.
   */
  public static MembersInjector<ScreenshotMapFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider, Provider<IAppMenu> appMenuProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<FullScreenController> fullscreenControllerProvider) {
    return new ScreenshotMapFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, mapContextProvider, appMenuProvider, fullScreenControllerProvider, fullscreenControllerProvider);
  }

  /**
   * Runs each provider's get() once per call and stores every value unchecked, so a null from a
   * provider ends up as a null field on the fragment.
   */
  @Override
  public void injectMembers(ScreenshotMapFragment instance) {
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    BaseMapFragment_MembersInjector.injectMapContext(instance, mapContextProvider.get());
    BaseMapFragment_MembersInjector.injectAppMenu(instance, appMenuProvider.get());
    // The BaseMapFragment_MembersInjector setter receives the value from
    // fullScreenControllerProvider, the first of the two FullScreenController providers.
    BaseMapFragment_MembersInjector.injectFullScreenController(instance, fullScreenControllerProvider.get());
    // The second FullScreenController provider is read separately here, so the two fields can hold
    // different objects if the bindings differ.
    injectFullscreenController(instance, fullscreenControllerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it writes the fragment's
   * fullscreenController field directly and accepts null.
   */
  public static void injectFullscreenController(ScreenshotMapFragment instance,
      FullScreenController fullscreenController) {
    instance.fullscreenController = fullscreenController;
  }
}
