/*
 * Fills a PoiPickerFragment's injectable fields from eleven stored providers. injectMembers first
 * sets seven inherited fields through BaseFragment_MembersInjector, then the fragment's own
 * fields. The view model, bindable view and view actions are wrapped as Lazy, so they are created
 * only when the fragment first asks for them, while the map context LiveData is resolved at once.
 * Each static inject method writes one field directly, so those fields cannot be private in
 * PoiPickerFragment.
 */
package cz.obrirel.mapy.search;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.search.view.IPoiPickerView;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PoiPickerFragment_MembersInjector implements MembersInjector<PoiPickerFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * The three underscore-prefixed providers feed the fields that receive Lazy wrappers instead of
   * resolved values.
   */
  private final Provider<ISearchViewModel> _viewModelProvider;

  private final Provider<IPoiPickerView> _bindableViewProvider;

  private final Provider<ISearchViewActions> _viewActionsProvider;

  private final Provider<LiveData<MapContext>> mapContextLiveDataProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public PoiPickerFragment_MembersInjector(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<ISearchViewModel> _viewModelProvider,
      Provider<IPoiPickerView> _bindableViewProvider,
      Provider<ISearchViewActions> _viewActionsProvider,
      Provider<LiveData<MapContext>> mapContextLiveDataProvider) {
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
    this.mapContextLiveDataProvider = mapContextLiveDataProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<PoiPickerFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<ISearchViewModel> _viewModelProvider,
      Provider<IPoiPickerView> _bindableViewProvider,
      Provider<ISearchViewActions> _viewActionsProvider,
      Provider<LiveData<MapContext>> mapContextLiveDataProvider) {
    return new PoiPickerFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider, mapContextLiveDataProvider);
  }

  @Override
  public void injectMembers(PoiPickerFragment instance) {
    // Base fields are set before the fragment's own fields, so base state is already in place when
    // the later fields are written. Each get() here resolves its value immediately.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // DoubleCheck.lazy makes the wrapped provider run at most once, on the first Lazy.get(), and
    // caches that result under double-checked locking. A fresh wrapper is built on each
    // injectMembers call, so each fragment instance keeps its own cache.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
    // Unlike the three fields above, the map context LiveData is fetched eagerly during injection.
    injectMapContextLiveData(instance, mapContextLiveDataProvider.get());
  }

  @PoiPicker
  public static void inject_viewModel(PoiPickerFragment instance, Lazy<ISearchViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  /**
   * No qualifier here, so the plain IPoiPickerView binding is used.
   */
  public static void inject_bindableView(PoiPickerFragment instance,
      Lazy<IPoiPickerView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  @PoiPicker
  public static void inject_viewActions(PoiPickerFragment instance,
      Lazy<ISearchViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }

  /**
   * PoiPickerFragment keeps this under its own field name. SearchFragment's map context goes
   * through BaseMapFragment_MembersInjector instead.
   */
  public static void injectMapContextLiveData(PoiPickerFragment instance,
      LiveData<MapContext> mapContextLiveData) {
    instance.mapContextLiveData = mapContextLiveData;
  }
}
