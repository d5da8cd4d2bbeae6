/*
 * Fills the injectable fields of a PathFragment, including the fields its superclass injectors
 * set. injectMembers resolves twelve providers at once and hands each value to the matching static
 * setter of the BaseFragment, BaseMapFragment and CardMapFragment injectors. It then wraps the
 * last three providers in Dagger's DoubleCheck, so the view model, bindable view and view actions
 * are built only when first used. Because the instance must already exist, injection runs after
 * construction and must finish before the fragment reads any of these fields.
 */
package cz.obrirel.mapy.mymaps.screen.path;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appmenu.IAppMenu;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.FullScreenController;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.BaseMapFragment_MembersInjector;
import cz.obrirel.mapy.map.CardManager;
import cz.obrirel.mapy.map.CardMapFragment_MembersInjector;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.mymaps.screen.path.view.IPathView;
import cz.obrirel.mapy.mymaps.screen.path.view.IPathViewActions;
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class PathFragment_MembersInjector implements MembersInjector<PathFragment> {
  // The first seven providers feed fields that are set through BaseFragment_MembersInjector.
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  // Provides the LiveData holder of the map context rather than a single MapContext value, so the
  // fragment receives the holder itself.
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<IAppMenu> appMenuProvider;

  private final Provider<FullScreenController> fullScreenControllerProvider;

  private final Provider<CardManager> cardManagerProvider;

  // This is the last of the providers resolved immediately; the three below are wrapped lazily
  // instead.
  private final Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider;

  // The underscore-prefixed providers back PathFragment's own fields, which hold Lazy wrappers
  // instead of resolved objects.
  private final Provider<IPathViewModel> _viewModelProvider;

  private final Provider<IPathView> _bindableViewProvider;

  private final Provider<IPathViewActions> _viewActionsProvider;

  public PathFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider, Provider<IAppMenu> appMenuProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<CardManager> cardManagerProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<IPathViewModel> _viewModelProvider, Provider<IPathView> _bindableViewProvider,
      Provider<IPathViewActions> _viewActionsProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this.mapContextProvider = mapContextProvider;
    this.appMenuProvider = appMenuProvider;
    this.fullScreenControllerProvider = fullScreenControllerProvider;
    this.cardManagerProvider = cardManagerProvider;
    this.trackerVisibilityControllerProvider = trackerVisibilityControllerProvider;
    this._viewModelProvider = _viewModelProvider;
    this._bindableViewProvider = _bindableViewProvider;
    this._viewActionsProvider = _viewActionsProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
  // this class.
  public static MembersInjector<PathFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<LiveData<MapContext>> mapContextProvider, Provider<IAppMenu> appMenuProvider,
      Provider<FullScreenController> fullScreenControllerProvider,
      Provider<CardManager> cardManagerProvider,
      Provider<ITrackerVisibilityController> trackerVisibilityControllerProvider,
      Provider<IPathViewModel> _viewModelProvider, Provider<IPathView> _bindableViewProvider,
      Provider<IPathViewActions> _viewActionsProvider) {
    return new PathFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, mapContextProvider, appMenuProvider, fullScreenControllerProvider, cardManagerProvider, trackerVisibilityControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider);
  }

  @Override
  public void injectMembers(PathFragment instance) {
    // Superclass fields are assigned first, in the order BaseFragment, BaseMapFragment,
    // CardMapFragment. Each provider's value is resolved right here, even if the fragment never
    // uses it.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // These three setters target fields declared for BaseMapFragment, including the map context
    // holder.
    BaseMapFragment_MembersInjector.injectMapContext(instance, mapContextProvider.get());
    BaseMapFragment_MembersInjector.injectAppMenu(instance, appMenuProvider.get());
    BaseMapFragment_MembersInjector.injectFullScreenController(instance, fullScreenControllerProvider.get());
    // The CardMapFragment setters run last among the immediate ones, after every BaseFragment and
    // BaseMapFragment field is already set.
    CardMapFragment_MembersInjector.injectCardManager(instance, cardManagerProvider.get());
    CardMapFragment_MembersInjector.injectTrackerVisibilityController(instance, trackerVisibilityControllerProvider.get());
    // DoubleCheck.lazy defers the provider call until the first get() on the Lazy and then returns
    // that same object on later calls. The view model is therefore created at most once per
    // injection, and only if the fragment asks for it.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    // Each injectMembers call makes new Lazy wrappers, so injecting the same fragment twice
    // replaces any view it had already cached.
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
  }

  // Writes the Lazy into the field without calling get(), so no IPathViewModel is created at
  // injection time. The field must be visible from this package for the assignment to compile.
  public static void inject_viewModel(PathFragment instance, Lazy<IPathViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  // Same pattern as the view model setter: it stores the deferred IPathView wrapper and leaves its
  // creation to the fragment's first get().
  public static void inject_bindableView(PathFragment instance,
      Lazy<IPathView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  // Stores the deferred view actions. Resolving them later pulls the view model through the view
  // actions factory, which is a separate path from the fragment's own Lazy view model.
  public static void inject_viewActions(PathFragment instance,
      Lazy<IPathViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }
}
