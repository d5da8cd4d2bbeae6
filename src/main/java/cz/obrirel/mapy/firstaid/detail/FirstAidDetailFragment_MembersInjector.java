/*
 * Injects dependencies into a FirstAidDetailFragment in two groups. First, seven fields (flow
 * controller, location controller, location notifier, settings, window state, UI constants, map
 * view controller) are set through BaseFragment_MembersInjector's static setters. Then the
 * fragment's own view model, bindable view and view actions are stored as Lazy wrappers, so those
 * objects are only created when the fragment first calls get on them. The constructor and create
 * only store providers; every resolution happens inside injectMembers.
 */
package cz.obrirel.mapy.firstaid.detail;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailView;
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailViewActions;
import cz.obrirel.mapy.firstaid.detail.viewmodel.IFirstAidDetailViewModel;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirstAidDetailFragment_MembersInjector implements MembersInjector<FirstAidDetailFragment> {
  // The first seven providers feed fields set through BaseFragment_MembersInjector. The three
  // underscored ones feed fields that this class assigns directly on FirstAidDetailFragment.
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  // Resolved lazily: no view model is obtained from this provider until the fragment reads
  // _viewModel.
  private final Provider<IFirstAidDetailViewModel> _viewModelProvider;

  private final Provider<IFirstAidDetailView> _bindableViewProvider;

  private final Provider<IFirstAidDetailViewActions> _viewActionsProvider;

  public FirstAidDetailFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IFirstAidDetailViewModel> _viewModelProvider,
      Provider<IFirstAidDetailView> _bindableViewProvider,
      Provider<IFirstAidDetailViewActions> _viewActionsProvider) {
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

  // Equivalent to the constructor, but exposed through the MembersInjector interface type.
  public static MembersInjector<FirstAidDetailFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IFirstAidDetailViewModel> _viewModelProvider,
      Provider<IFirstAidDetailView> _bindableViewProvider,
      Provider<IFirstAidDetailViewActions> _viewActionsProvider) {
    return new FirstAidDetailFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider);
  }

  @Override
  public void injectMembers(FirstAidDetailFragment instance) {
    // The base-fragment fields are resolved eagerly and set before the fragment-specific ones. A
    // provider that throws here therefore stops injection before any lazy field is assigned.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // DoubleCheck.lazy calls the provider at most once and returns the cached object on later get
    // calls. This gives one view model per injection, even if the provider yields a new object
    // each time.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    // Each Lazy is separate. The view and the view actions are built independently of the view
    // model and of each other, and only when first read.
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
  }

  // Takes a Lazy rather than the object itself. Because the fragment field holds a Lazy, code
  // reading it must unwrap it with get.
  public static void inject_viewModel(FirstAidDetailFragment instance,
      Lazy<IFirstAidDetailViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  public static void inject_bindableView(FirstAidDetailFragment instance,
      Lazy<IFirstAidDetailView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  public static void inject_viewActions(FirstAidDetailFragment instance,
      Lazy<IFirstAidDetailViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }
}
