/*
 * Fills a first-aid list fragment's dependency fields after the fragment has been constructed. A
 * caller builds one injector through create with ten providers and then calls injectMembers on
 * each fragment. The seven dependencies shared with the base fragment are pulled from their
 * providers immediately and handed to the base-class injector. The view model, bindable view and
 * view actions are stored as Lazy wrappers, so their providers are not called until the fragment
 * first asks for them. The static inject_ methods write straight into the fragment's fields, so
 * those fields must be accessible from this package.
 */
package cz.obrirel.mapy.firstaid.list;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListView;
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListViewActions;
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FirstAidListFragment_MembersInjector implements MembersInjector<FirstAidListFragment> {
  /**
   * Providers for the base-fragment dependencies; each one is queried once per injectMembers call,
   * not when this injector is built.
   */
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * Providers for the fragment's own members; they are only wrapped here, so the objects they
   * build appear on the first Lazy.get().
   */
  private final Provider<IFirstAidListViewModel> _viewModelProvider;

  private final Provider<IFirstAidListView> _bindableViewProvider;

  private final Provider<IFirstAidListViewActions> _viewActionsProvider;

  public FirstAidListFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IFirstAidListViewModel> _viewModelProvider,
      Provider<IFirstAidListView> _bindableViewProvider,
      Provider<IFirstAidListViewActions> _viewActionsProvider) {
    // Only stores the providers, so building the injector creates no dependency objects.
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

  /**
   * Static entry point taking the same parameters in the same order as the constructor, returned
   * as the MembersInjector interface.
   */
  public static MembersInjector<FirstAidListFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IFirstAidListViewModel> _viewModelProvider,
      Provider<IFirstAidListView> _bindableViewProvider,
      Provider<IFirstAidListViewActions> _viewActionsProvider) {
    return new FirstAidListFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider);
  }

  @Override
  public void injectMembers(FirstAidListFragment instance) {
    // Base-class members are set first and eagerly, because each provider.get() runs now; if a
    // provider throws, none of the fragment's own Lazy fields are assigned.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // DoubleCheck.lazy defers the provider call to the first get() and caches that result, so
    // later get() calls on the same Lazy return one instance. Injecting the same fragment again
    // installs new Lazy objects, which build a fresh instance on their next get().
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
  }

  /**
   * Assigns the Lazy directly to the fragment's field and overwrites any earlier value there.
   */
  public static void inject_viewModel(FirstAidListFragment instance,
      Lazy<IFirstAidListViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  public static void inject_bindableView(FirstAidListFragment instance,
      Lazy<IFirstAidListView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  public static void inject_viewActions(FirstAidListFragment instance,
      Lazy<IFirstAidListViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }
}
