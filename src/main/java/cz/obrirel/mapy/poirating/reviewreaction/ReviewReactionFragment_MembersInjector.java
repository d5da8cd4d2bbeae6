/*
 * Fills the fields of a ReviewReactionFragment. Seven base-fragment dependencies are fetched
 * eagerly and set through BaseFragment_MembersInjector. The view, view model and view actions are
 * instead wrapped in Dagger Lazy handles, so each is only created when the fragment first asks for
 * it. The ten providers are fixed at construction, and injectMembers uses them in a set order:
 * base members first, then the three lazy ones.
 */
package cz.obrirel.mapy.poirating.reviewreaction;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionView;
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionViewActions;
import cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewReactionFragment_MembersInjector implements MembersInjector<ReviewReactionFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  // This provider and the next two are never called during injection; they are only wrapped in
  // Lazy handles.
  private final Provider<IReviewReactionView> _bindableViewProvider;

  private final Provider<IReviewReactionViewModel> _viewModelProvider;

  private final Provider<IReviewReactionViewActions> _viewActionsProvider;

  // Stores the providers without calling any, so no dependency is built until injectMembers runs.
  public ReviewReactionFragment_MembersInjector(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IReviewReactionView> _bindableViewProvider,
      Provider<IReviewReactionViewModel> _viewModelProvider,
      Provider<IReviewReactionViewActions> _viewActionsProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this._bindableViewProvider = _bindableViewProvider;
    this._viewModelProvider = _viewModelProvider;
    this._viewActionsProvider = _viewActionsProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
  // this class.
  public static MembersInjector<ReviewReactionFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IReviewReactionView> _bindableViewProvider,
      Provider<IReviewReactionViewModel> _viewModelProvider,
      Provider<IReviewReactionViewActions> _viewActionsProvider) {
    return new ReviewReactionFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _bindableViewProvider, _viewModelProvider, _viewActionsProvider);
  }

  @Override
  public void injectMembers(ReviewReactionFragment instance) {
    // Each provider.get() here runs immediately. If one throws, the base members after it and all
    // three lazy fields stay unset.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    // Base members come before the fragment's own fields. Any shared field the base injector sets
    // is therefore already in place when the lazy handles are stored.
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // DoubleCheck.lazy creates a handle that builds the view on its first get() and returns that
    // same instance afterwards. Each injectMembers call wraps the provider in a new handle, so
    // re-injecting drops any cached instance.
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
  }

  // Writes the handle straight into the fragment's field, replacing any handle set earlier. The
  // field must therefore be visible from this package.
  public static void inject_bindableView(ReviewReactionFragment instance,
      Lazy<IReviewReactionView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  // The view model is created only when the fragment first calls get() on this handle, not at
  // injection time.
  public static void inject_viewModel(ReviewReactionFragment instance,
      Lazy<IReviewReactionViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  // Same pattern for the view actions: the handle is stored now and the actions object is built on
  // first use.
  public static void inject_viewActions(ReviewReactionFragment instance,
      Lazy<IReviewReactionViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }
}
