/*
 * Sets a NavigationPreferencesFragment's ten injectable fields from the providers it is built
 * with. injectMembers first fills the seven BaseFragment fields through that injector's static
 * setters, with instances fetched right away. It then sets the view model, bound view and view
 * actions as DoubleCheck lazies, so those three are created only when the fragment first asks for
 * them and reused afterwards. Unlike the map fragments' injectors, it sets no map or card fields.
 */
package cz.obrirel.mapy.navigation;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.navigation.view.INavigationPreferenceView;
import cz.obrirel.mapy.navigation.view.INavigationPreferencesViewActions;
import cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills a NavigationPreferencesFragment's fields, including those set through the BaseFragment
 * injector.
 */
public final class NavigationPreferencesFragment_MembersInjector implements MembersInjector<NavigationPreferencesFragment> {
  /**
   * Providers are held rather than instances, so each injection gets values according to each
   * binding's scope.
   */
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * Providers for the three lazily created members, wrapped anew on every injection.
   */
  private final Provider<INavigationPreferencesViewModel> _viewModelProvider;

  private final Provider<INavigationPreferenceView> _bindableViewProvider;

  private final Provider<INavigationPreferencesViewActions> _viewActionsProvider;

  /**
   * Parameter order must match create's, and the three underscored providers come last.
   */
  public NavigationPreferencesFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<INavigationPreferencesViewModel> _viewModelProvider,
      Provider<INavigationPreferenceView> _bindableViewProvider,
      Provider<INavigationPreferencesViewActions> _viewActionsProvider) {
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
   * Forwards straight to the constructor, building a new injector on every call.
   */
  public static MembersInjector<NavigationPreferencesFragment> create(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<INavigationPreferencesViewModel> _viewModelProvider,
      Provider<INavigationPreferenceView> _bindableViewProvider,
      Provider<INavigationPreferencesViewActions> _viewActionsProvider) {
    return new NavigationPreferencesFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider);
  }

  /**
   * Ancestor fields come first and own fields last; a provider that throws on get() stops
   * injection and leaves the remaining fields null.
   */
  @Override
  public void injectMembers(NavigationPreferencesFragment instance) {
    // Each of these seven get() calls runs now, during injection.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // The first get() on this Lazy calls the provider and later calls return that same object, per
    // fragment, because a new Lazy is made for each injection.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
  }

  /**
   * Assigns the Lazy as it is, so nothing is built here, and the field must be reachable from this
   * package.
   */
  public static void inject_viewModel(NavigationPreferencesFragment instance, Lazy<INavigationPreferencesViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  /**
   * Stores the bound view's Lazy, and the view is created when the fragment first calls get().
   */
  public static void inject_bindableView(NavigationPreferencesFragment instance, Lazy<INavigationPreferenceView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  /**
   * Stores the view actions' Lazy in the same way, deferring their creation to the first get().
   */
  public static void inject_viewActions(NavigationPreferencesFragment instance, Lazy<INavigationPreferencesViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }
}
