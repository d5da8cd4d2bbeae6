/*
 * Populates seven fields of an already-constructed BottomMenuFragment. injectMembers asks each of
 * its Providers for a value and passes it to a matching static setter, which writes the fragment's
 * field directly. Other injection code can also call the setters one at a time. The constructor
 * and create only store Providers, so nothing is resolved until injectMembers runs.
 */
package cz.obrirel.mapy.appmenu;

import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appmenu.view.IMenuDrawerView;
import cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions;
import cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomMenuFragment_MembersInjector implements MembersInjector<BottomMenuFragment> {
  private final Provider<IMenuViewModel> viewModelProvider;

  private final Provider<IMenuDrawerView> viewProvider;

  private final Provider<IMenuDrawerViewActions> viewActionsProvider;

  private final Provider<IAppMenu> appMenuProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  /**
   * Only stores the Providers, so the same injector can be reused for many fragments, calling the
   * Providers again for each one.
   */
  public BottomMenuFragment_MembersInjector(Provider<IMenuViewModel> viewModelProvider,
      Provider<IMenuDrawerView> viewProvider,
      Provider<IMenuDrawerViewActions> viewActionsProvider, Provider<IAppMenu> appMenuProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewProvider = viewProvider;
    this.viewActionsProvider = viewActionsProvider;
    this.appMenuProvider = appMenuProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
  }

  public static MembersInjector<BottomMenuFragment> create(
      Provider<IMenuViewModel> viewModelProvider, Provider<IMenuDrawerView> viewProvider,
      Provider<IMenuDrawerViewActions> viewActionsProvider, Provider<IAppMenu> appMenuProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    return new BottomMenuFragment_MembersInjector(viewModelProvider, viewProvider, viewActionsProvider, appMenuProvider, appSettingsProvider, flowControllerProvider, appUiConstantsProvider);
  }

  /**
   * Assigns the fields in a fixed order, view model first and UI constants last, calling each
   * Provider just before its field is set. If one Provider throws, the fields before it stay set
   * and those after it keep their old values.
   */
  @Override
  public void injectMembers(BottomMenuFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectView(instance, viewProvider.get());
    injectViewActions(instance, viewActionsProvider.get());
    injectAppMenu(instance, appMenuProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
    injectAppUiConstants(instance, appUiConstantsProvider.get());
  }

  /**
   * These setters are plain field writes with no null check, so a null from a Provider is stored
   * as it is and replaces any value already there.
   */
  public static void injectViewModel(BottomMenuFragment instance, IMenuViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes to menuDrawerView rather than a field named view, so the setter name and the field name
   * must be kept in step by hand.
   */
  public static void injectView(BottomMenuFragment instance, IMenuDrawerView view) {
    instance.menuDrawerView = view;
  }

  public static void injectViewActions(BottomMenuFragment instance,
      IMenuDrawerViewActions viewActions) {
    instance.viewActions = viewActions;
  }

  public static void injectAppMenu(BottomMenuFragment instance, IAppMenu appMenu) {
    instance.appMenu = appMenu;
  }

  public static void injectAppSettings(BottomMenuFragment instance, IAppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectFlowController(BottomMenuFragment instance,
      IUiFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectAppUiConstants(BottomMenuFragment instance,
      AppUiConstants appUiConstants) {
    instance.appUiConstants = appUiConstants;
  }
}
