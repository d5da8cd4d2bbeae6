/*
 * Fills a MigrationFragment's injected members from nine providers supplied by a Dagger component.
 * The constructor and create() only store the providers. injectMembers then pulls one value from
 * each of the first seven and hands it to BaseFragment_MembersInjector's setters for the fields
 * the fragment inherits. The last two providers are not called during injection: they are wrapped
 * with DoubleCheck.lazy and stored through the static inject_ helpers, so the view and its view
 * actions are built only when the fragment first asks for them.
 */
package cz.obrirel.mapy.windymigration;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.windymigration.view.IMigrationView;
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MigrationFragment_MembersInjector implements MembersInjector<MigrationFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  private final Provider<IMigrationView> _bindableViewProvider;

  private final Provider<IMigrationViewActions> _viewActionsProvider;

  public MigrationFragment_MembersInjector(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IMigrationView> _bindableViewProvider,
      Provider<IMigrationViewActions> _viewActionsProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this._bindableViewProvider = _bindableViewProvider;
    this._viewActionsProvider = _viewActionsProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it calls none of the providers, so no
   * dependency is built until injectMembers runs.
   */
  public static MembersInjector<MigrationFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IMigrationView> _bindableViewProvider,
      Provider<IMigrationViewActions> _viewActionsProvider) {
    return new MigrationFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _bindableViewProvider, _viewActionsProvider);
  }

  @Override
  public void injectMembers(MigrationFragment instance) {
    // Each get() runs once per injectMembers call and its result is assigned at once, so if a
    // provider throws, injection stops and every field after that one stays unset.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // DoubleCheck.lazy delays the provider call until the fragment first calls get() on the stored
    // Lazy and then returns that same object on later calls. Each injectMembers call creates a
    // fresh Lazy, so injecting the same fragment twice replaces any instance already cached.
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
  }

  /**
   * Static, so it can be called without an injector object; it writes the field directly, which
   * needs _bindableView to be visible from this package.
   */
  public static void inject_bindableView(MigrationFragment instance,
      Lazy<IMigrationView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  /**
   * Same direct field write as inject_bindableView, here for the view actions Lazy.
   */
  public static void inject_viewActions(MigrationFragment instance,
      Lazy<IMigrationViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }
}
