/*
 * Fills the dependency fields of a MapStyleSwitchFragment, linking it to its view model, view,
 * view actions and shared app services. Providers are captured once, either by the constructor or
 * by create, and are asked for values only when injectMembers runs. Each value then goes to a
 * static setter of this class that assigns one field. Unlike the map fragment injectors, no field
 * here is set through another injector class.
 */
package cz.obrirel.mapy.mapstyleswitch;

import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.map.MapStyleManager;
import cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchView;
import cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchViewActions;
import cz.obrirel.mapy.mapstyleswitch.viewmodel.IMapStyleSwitchViewModel;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapStyleSwitchFragment_MembersInjector implements MembersInjector<MapStyleSwitchFragment> {
  /**
   * The view model, view and view actions provided here have the same types that the
   * MapStyleSwitchModule factories below return.
   */
  private final Provider<IMapStyleSwitchViewModel> viewModelProvider;

  private final Provider<IMapStyleSwitchView> bindableViewProvider;

  private final Provider<IMapStyleSwitchViewActions> viewActionsProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<MapStyleManager> mapStyleManagerProvider;

  /**
   * Keeps the six providers in parameter order with no null checks; a null provider fails only at
   * its get() call during injection.
   */
  public MapStyleSwitchFragment_MembersInjector(
      Provider<IMapStyleSwitchViewModel> viewModelProvider,
      Provider<IMapStyleSwitchView> bindableViewProvider,
      Provider<IMapStyleSwitchViewActions> viewActionsProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<MapStyleManager> mapStyleManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.bindableViewProvider = bindableViewProvider;
    this.viewActionsProvider = viewActionsProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.mapStyleManagerProvider = mapStyleManagerProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor; all six types differ, so the parameter
   * order cannot be mixed up without a compile error.
   */
  public static MembersInjector<MapStyleSwitchFragment> create(
      Provider<IMapStyleSwitchViewModel> viewModelProvider,
      Provider<IMapStyleSwitchView> bindableViewProvider,
      Provider<IMapStyleSwitchViewActions> viewActionsProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<MapStyleManager> mapStyleManagerProvider) {
    return new MapStyleSwitchFragment_MembersInjector(viewModelProvider, bindableViewProvider, viewActionsProvider, flowControllerProvider, appSettingsProvider, mapStyleManagerProvider);
  }

  /**
   * Calls get() on each provider once per call and sets the fields in a fixed order: view model,
   * bindable view and view actions first, then the flow controller, app settings and map style
   * manager.
   */
  @Override
  public void injectMembers(MapStyleSwitchFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectBindableView(instance, bindableViewProvider.get());
    injectViewActions(instance, viewActionsProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectMapStyleManager(instance, mapStyleManagerProvider.get());
  }

  /**
   * Each setter in this class is static and assigns one field directly without checking, so a null
   * argument leaves that field null; no injector instance is needed to call them.
   */
  public static void injectViewModel(MapStyleSwitchFragment instance,
      IMapStyleSwitchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBindableView(MapStyleSwitchFragment instance,
      IMapStyleSwitchView bindableView) {
    instance.bindableView = bindableView;
  }

  public static void injectViewActions(MapStyleSwitchFragment instance,
      IMapStyleSwitchViewActions viewActions) {
    instance.viewActions = viewActions;
  }

  public static void injectFlowController(MapStyleSwitchFragment instance,
      IUiFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectAppSettings(MapStyleSwitchFragment instance, IAppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectMapStyleManager(MapStyleSwitchFragment instance,
      MapStyleManager mapStyleManager) {
    instance.mapStyleManager = mapStyleManager;
  }
}
