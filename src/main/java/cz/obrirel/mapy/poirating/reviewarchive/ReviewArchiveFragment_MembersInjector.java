/*
 * Fills a ReviewArchiveFragment's injected fields from the eleven providers passed to the
 * constructor or to create. injectMembers first hands seven shared dependencies to the static
 * setters of BaseFragment_MembersInjector. It then sets the fragment's own fields. The view model,
 * bindable view and view actions are wrapped in DoubleCheck.lazy, so each is resolved only when
 * the fragment first asks for it, while stats is fetched at once. The providers are kept for the
 * injector's lifetime and asked again on every injectMembers call.
 */
package cz.obrirel.mapy.poirating.reviewarchive;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveView;
import cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveViewActions;
import cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * One instance can inject any number of fragments, because it holds only providers and no
 * per-fragment state.
 */
public final class ReviewArchiveFragment_MembersInjector implements MembersInjector<ReviewArchiveFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * Never queried during injection itself; it is only wrapped in a Lazy that the fragment resolves
   * later.
   */
  private final Provider<IReviewArchiveViewModel> _viewModelProvider;

  private final Provider<IReviewArchiveView> _bindableViewProvider;

  private final Provider<IReviewArchiveViewActions> _viewActionsProvider;

  /**
   * The only provider for the fragment's own fields that is queried eagerly, on every
   * injectMembers call.
   */
  private final Provider<IPoiRatingStats> statsProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public ReviewArchiveFragment_MembersInjector(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IReviewArchiveViewModel> _viewModelProvider,
      Provider<IReviewArchiveView> _bindableViewProvider,
      Provider<IReviewArchiveViewActions> _viewActionsProvider,
      Provider<IPoiRatingStats> statsProvider) {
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
    this.statsProvider = statsProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order. The parameter types all differ,
   * so a misplaced argument fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<ReviewArchiveFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IReviewArchiveViewModel> _viewModelProvider,
      Provider<IReviewArchiveView> _bindableViewProvider,
      Provider<IReviewArchiveViewActions> _viewActionsProvider,
      Provider<IPoiRatingStats> statsProvider) {
    return new ReviewArchiveFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider, statsProvider);
  }

  @Override
  public void injectMembers(ReviewArchiveFragment instance) {
    // Each get() here runs immediately. If one throws, the fields set before it stay set and the
    // rest stay unset, so the fragment is left only partly injected.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // DoubleCheck.lazy calls the provider's get at most once, on the first Lazy.get, and returns
    // the cached result after that. Creating the view model is therefore deferred until the
    // fragment actually uses it.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
    // Unlike the three Lazy fields above, stats is resolved now, so a failing stats provider fails
    // the whole injection.
    injectStats(instance, statsProvider.get());
  }

  /**
   * Writes the Lazy straight into the field, with no null check. Being public and static, it can
   * be called without an injector instance, the same way this class uses
   * BaseFragment_MembersInjector's setters.
   */
  public static void inject_viewModel(ReviewArchiveFragment instance,
      Lazy<IReviewArchiveViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  /**
   * Stores the Lazy as given. The bindable view is created only when the fragment calls get on it.
   */
  public static void inject_bindableView(ReviewArchiveFragment instance,
      Lazy<IReviewArchiveView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  /**
   * Stores the Lazy as given, so the view actions are resolved on first use.
   */
  public static void inject_viewActions(ReviewArchiveFragment instance,
      Lazy<IReviewArchiveViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }

  /**
   * Assigns the already-resolved stats object directly. Passing null simply leaves the field null.
   */
  public static void injectStats(ReviewArchiveFragment instance, IPoiRatingStats stats) {
    instance.stats = stats;
  }
}
