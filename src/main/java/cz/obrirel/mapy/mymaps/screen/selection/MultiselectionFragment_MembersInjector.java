/*
 * Fills a MultiselectionFragment's injected fields from ten providers held by this injector.
 * injectMembers first resolves seven values and hands them to the base fragment's static setters.
 * It then stores the view model, bindable view and view actions as Lazy wrappers assigned straight
 * to the fragment's own fields. The static create method builds an injector, and the static
 * inject_ methods set one field at a time without needing an injector instance.
 */
package cz.obrirel.mapy.mymaps.screen.selection;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiSelectionView;
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiselectionViewActions;
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MultiselectionFragment_MembersInjector implements MembersInjector<MultiselectionFragment> {
  /**
   * Providers are kept unresolved: nothing is fetched until injectMembers runs, so one injector
   * can fill several fragment instances.
   */
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * The three underscore providers feed fields declared on MultiselectionFragment itself, not on
   * its base class.
   */
  private final Provider<IMultiselectionViewModel> _viewModelProvider;

  private final Provider<IMultiSelectionView> _bindableViewProvider;

  private final Provider<IMultiselectionViewActions> _viewActionsProvider;

  /**
   * Only stores the providers, with no resolution and no null checks. A null provider fails later,
   * when injectMembers calls it.
   */
  public MultiselectionFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IMultiselectionViewModel> _viewModelProvider,
      Provider<IMultiSelectionView> _bindableViewProvider,
      Provider<IMultiselectionViewActions> _viewActionsProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this._viewModelProvider = _viewModelProvider;
    this._bindableViewProvider = _bindableViewProvider;
    this._viewActionsProvider = _viewActionsProvider;
  }

  public static MembersInjector<MultiselectionFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IMultiselectionViewModel> _viewModelProvider,
      Provider<IMultiSelectionView> _bindableViewProvider,
      Provider<IMultiselectionViewActions> _viewActionsProvider) {
    return new MultiselectionFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider);
  }

  /**
   * Base-class fields are set before the fragment's own Lazy fields. A maintainer adding a
   * dependency must add a matching provider here and in both constructor and create signatures.
   */
  @Override
  public void injectMembers(MultiselectionFragment instance) {
    // These seven dependencies are resolved eagerly, with one get call each per injection. Each
    // value is fixed in the fragment at that moment.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // DoubleCheck.lazy wraps the provider so get runs at most once per Lazy, and later calls
    // return the cached value. New wrappers are built on every injectMembers call, so two
    // fragments never share a Lazy, though the provider may still give both the same object.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
  }

  /**
   * Assigns the field directly, so _viewModel must stay visible to this package. Making it private
   * would stop this line compiling.
   */
  public static void inject_viewModel(MultiselectionFragment instance, Lazy<IMultiselectionViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  /**
   * Like inject_viewModel, this needs a package-visible _bindableView field. The Lazy is stored as
   * passed, without being resolved.
   */
  public static void inject_bindableView(MultiselectionFragment instance,
      Lazy<IMultiSelectionView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  /**
   * Stores the view-actions Lazy unresolved. The fragment creates the actions object only when it
   * first calls get.
   */
  public static void inject_viewActions(MultiselectionFragment instance,
      Lazy<IMultiselectionViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }
}
