/*
 * Fills the fields of a ReviewReportFragment in two stages. Seven base-fragment dependencies are
 * fetched immediately and handed to BaseFragment_MembersInjector. The view model, view and view
 * actions are stored as Dagger Lazy handles that build their object on first use. All ten
 * providers are fixed at construction, and every injectMembers call reads them in the same order.
 */
package cz.obrirel.mapy.poirating.reviewreport;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportView;
import cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportViewActions;
import cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewReportFragment_MembersInjector implements MembersInjector<ReviewReportFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  // Unlike the reaction fragment, the view model provider comes before the view provider, and the
  // constructor and create take them in that order.
  private final Provider<IReviewReportViewModel> _viewModelProvider;

  private final Provider<IReviewReportView> _bindableViewProvider;

  private final Provider<IReviewReportViewActions> _viewActionsProvider;

  // Stores the providers only; none is called until injectMembers.
  public ReviewReportFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IReviewReportViewModel> _viewModelProvider,
      Provider<IReviewReportView> _bindableViewProvider,
      Provider<IReviewReportViewActions> _viewActionsProvider) {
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

  // Static entry point returning the MembersInjector interface. Its argument order must match the
  // constructor's, or providers of matching types would be swapped.
  public static MembersInjector<ReviewReportFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IReviewReportViewModel> _viewModelProvider,
      Provider<IReviewReportView> _bindableViewProvider,
      Provider<IReviewReportViewActions> _viewActionsProvider) {
    return new ReviewReportFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider);
  }

  @Override
  public void injectMembers(ReviewReportFragment instance) {
    // Base members are resolved eagerly and in this order. A provider that throws stops injection,
    // leaving the later base members and all lazy fields unset.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // The three lazy handles are set after the base members. Here the view model handle is
    // assigned first, then the view, then the view actions.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    // DoubleCheck.lazy returns a handle whose first get() builds the view and whose later calls
    // return that same instance. Each injection creates a fresh handle, so any earlier cached view
    // is dropped.
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
  }

  // Writes straight into the fragment's field, replacing whatever handle was there. The field must
  // be visible from this package.
  public static void inject_viewModel(ReviewReportFragment instance,
      Lazy<IReviewReportViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  // The view is built only when the fragment first calls get() on this handle.
  public static void inject_bindableView(ReviewReportFragment instance,
      Lazy<IReviewReportView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  // Stores the view actions handle; the actions object is created on first get().
  public static void inject_viewActions(ReviewReportFragment instance,
      Lazy<IReviewReportViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }
}
