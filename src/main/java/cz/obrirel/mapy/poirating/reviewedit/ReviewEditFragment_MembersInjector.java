/*
 * Fills a ReviewEditFragment's injected fields from the ten providers passed to the constructor or
 * to create. injectMembers first passes seven shared dependencies, each resolved immediately, to
 * BaseFragment_MembersInjector's static setters. It then stores the bindable view, view actions
 * and view model as Lazy wrappers from DoubleCheck.lazy, so none of the three is built until the
 * fragment first asks for it. The providers are kept and asked again on each injectMembers call.
 */
package cz.obrirel.mapy.poirating.reviewedit;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.poirating.reviewedit.view.IReviewEditView;
import cz.obrirel.mapy.poirating.reviewedit.view.IReviewEditViewActions;
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.IReviewEditViewModel;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds only providers, so one injector can serve every ReviewEditFragment instance.
 */
public final class ReviewEditFragment_MembersInjector implements MembersInjector<ReviewEditFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * Neither this provider nor the two after it is queried during injection; each is wrapped in a
   * Lazy.
   */
  private final Provider<IReviewEditView> _bindableViewProvider;

  private final Provider<IReviewEditViewActions> _viewActionsProvider;

  private final Provider<IReviewEditViewModel> _viewModelProvider;

  /**
   * Stores the providers without calling them, so building dependencies waits until injectMembers.
   */
  public ReviewEditFragment_MembersInjector(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IReviewEditView> _bindableViewProvider,
      Provider<IReviewEditViewActions> _viewActionsProvider,
      Provider<IReviewEditViewModel> _viewModelProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this._bindableViewProvider = _bindableViewProvider;
    this._viewActionsProvider = _viewActionsProvider;
    this._viewModelProvider = _viewModelProvider;
  }

  /**
   * Passes its arguments through in the same order; the distinct Provider types make any swap a
   * compile error.
   */
  public static MembersInjector<ReviewEditFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IReviewEditView> _bindableViewProvider,
      Provider<IReviewEditViewActions> _viewActionsProvider,
      Provider<IReviewEditViewModel> _viewModelProvider) {
    return new ReviewEditFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _bindableViewProvider, _viewActionsProvider, _viewModelProvider);
  }

  @Override
  public void injectMembers(ReviewEditFragment instance) {
    // These seven get() calls run now, in order. An exception from any of them leaves the earlier
    // base fields set and the later ones unset.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // Each Lazy from DoubleCheck.lazy calls its provider at most once, on first get, and reuses
    // that result afterwards. This keeps the view, actions and view model unbuilt until the
    // fragment touches them.
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
    // Unlike the archive injector, no own field here is resolved eagerly, so injection cannot fail
    // on these three providers.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
  }

  /**
   * Writes the Lazy directly into the field without a null check. It is public and static, so it
   * can be called without an injector instance.
   */
  public static void inject_bindableView(ReviewEditFragment instance,
      Lazy<IReviewEditView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  /**
   * Stores the Lazy as given; the view actions are built on the first get.
   */
  public static void inject_viewActions(ReviewEditFragment instance,
      Lazy<IReviewEditViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }

  /**
   * Stores the Lazy as given; the view model is created on first use.
   */
  public static void inject_viewModel(ReviewEditFragment instance,
      Lazy<IReviewEditViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }
}
