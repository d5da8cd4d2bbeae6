/*
 * Fills the injected fields of a BaseMapFragment. The ten providers are captured at construction,
 * and each injectMembers call resolves them all. Seven of the results go through the static
 * setters on BaseFragment_MembersInjector. The remaining three map-specific fields are set through
 * this class's own static setters. Those setters are public and static, and
 * CardMapFragment_MembersInjector calls them for its own instances.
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

public final class BaseMapFragment_MembersInjector implements MembersInjector<BaseMapFragment> {
  /**
   * Kept as providers so that each injectMembers call resolves fresh values instead of reusing
   * ones captured at construction.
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

  private final Provider<FullScreenController> fullScreenControllerProvider;

  public BaseMapFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider, Provider<IAppMenu> appMenuProvider,
      Provider<FullScreenController> fullScreenControllerProvider) {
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
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface. The
   * arguments map one-to-one, in order, onto the constructor's.
   */
  public static MembersInjector<BaseMapFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider, Provider<IAppMenu> appMenuProvider,
      Provider<FullScreenController> fullScreenControllerProvider) {
    return new BaseMapFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, mapContextProvider, appMenuProvider, fullScreenControllerProvider);
  }

  @Override
  public void injectMembers(BaseMapFragment instance) {
    // Fields inherited from the base fragment type are set through that type's injector, which
    // keeps those assignments in one place. If any provider's get() throws, fields assigned
    // earlier stay set and later ones stay untouched.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // These setters assign fields directly, so BaseMapFragment must declare mapContext, appMenu
    // and fullScreenController as non-private fields visible in this package.
    injectMapContext(instance, mapContextProvider.get());
    injectAppMenu(instance, appMenuProvider.get());
    injectFullScreenController(instance, fullScreenControllerProvider.get());
  }

  /**
   * Stores the LiveData holder itself rather than its current value, so the fragment can observe
   * later MapContext changes through it.
   */
  public static void injectMapContext(BaseMapFragment instance, LiveData<MapContext> mapContext) {
    instance.mapContext = mapContext;
  }

  /**
   * A plain assignment with no null check: a null argument leaves the field null, and a second
   * call overwrites the first value.
   */
  public static void injectAppMenu(BaseMapFragment instance, IAppMenu appMenu) {
    instance.appMenu = appMenu;
  }

  /**
   * Like the other setters, this simply replaces any earlier value;
   * CardMapFragment_MembersInjector reuses it.
   */
  public static void injectFullScreenController(BaseMapFragment instance,
      FullScreenController fullScreenController) {
    instance.fullScreenController = fullScreenController;
  }
}
