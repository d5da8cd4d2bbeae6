/*
 * Populates a PoiReviewsFragment after construction: seven base-fragment dependencies are set
 * through BaseFragment_MembersInjector, then the fragment's own view, view model and view actions
 * are set as lazy handles. injectMembers resolves the seven base providers at once, while the last
 * three providers are only wrapped, so their objects are created when the fragment first asks for
 * them. The static inject_ setters let callers assign ready Lazy values without using the
 * providers.
 */
package cz.obrirel.mapy.poirating.poireviews;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsView;
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsViewActions;
import cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoiReviewsFragment_MembersInjector implements MembersInjector<PoiReviewsFragment> {
  // The first seven provider fields feed fields declared on the base fragment and are read eagerly
  // in injectMembers.
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  // The three underscore-prefixed providers are never called here directly; each is wrapped by
  // DoubleCheck.lazy at injection time.
  private final Provider<IPoiReviewsView> _bindableViewProvider;

  private final Provider<IPoiReviewsViewModel> _viewModelProvider;

  private final Provider<IPoiReviewsViewActions> _viewActionsProvider;

  public PoiReviewsFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IPoiReviewsView> _bindableViewProvider,
      Provider<IPoiReviewsViewModel> _viewModelProvider,
      Provider<IPoiReviewsViewActions> _viewActionsProvider) {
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

  public static MembersInjector<PoiReviewsFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IPoiReviewsView> _bindableViewProvider,
      Provider<IPoiReviewsViewModel> _viewModelProvider,
      Provider<IPoiReviewsViewActions> _viewActionsProvider) {
    return new PoiReviewsFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _bindableViewProvider, _viewModelProvider, _viewActionsProvider);
  }

  @Override
  public void injectMembers(PoiReviewsFragment instance) {
    // Base-class fields are filled first, in a fixed order, each with one get() call made now; a
    // provider that throws stops injection and leaves the later fields, including the three lazy
    // ones, unset.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get(), and returns the
    // cached object afterwards, with locking so concurrent first calls share one result; for
    // example, the view model provider runs only when the fragment first calls get() on
    // _viewModel.
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    // A fresh Lazy is built on each injectMembers call, so injecting the same fragment twice
    // discards any object cached by the previous handles.
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
  }

  public static void inject_bindableView(PoiReviewsFragment instance,
      Lazy<IPoiReviewsView> _bindableView) {
    // Stores the handle without resolving it; the view is not created until the fragment calls
    // get() on it.
    instance._bindableView = _bindableView;
  }

  public static void inject_viewModel(PoiReviewsFragment instance,
      Lazy<IPoiReviewsViewModel> _viewModel) {
    // Same lazy storage as the view; the view model is resolved on first use.
    instance._viewModel = _viewModel;
  }

  public static void inject_viewActions(PoiReviewsFragment instance,
      Lazy<IPoiReviewsViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }
}
