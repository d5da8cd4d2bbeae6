/*
 * Injects a photo gallery fragment's dependencies once the fragment exists. One injector is made
 * through create from ten providers, and injectMembers is then called for each fragment instance.
 * The seven dependencies declared by the base fragment are resolved on the spot and set through
 * the base-class injector. The gallery's own view model, view and view actions are stored as Lazy
 * wrappers that build their object on first use. The static inject_ helpers assign the fragment's
 * fields directly, so those fields must be reachable from this package.
 */
package cz.obrirel.mapy.gallery;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.gallery.ui.IPhotoGalleryView;
import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions;
import cz.obrirel.mapy.gallery.viewmodel.IPhotoGalleryViewModel;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Named;
import javax.inject.Provider;

public final class PhotoGalleryFragment_MembersInjector implements MembersInjector<PhotoGalleryFragment> {
  /**
   * Base-fragment providers; each one is called once per injectMembers call, not during
   * construction of the injector.
   */
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  /**
   * Gallery-specific providers, which are never called by this class itself; they only end up
   * inside the Lazy wrappers handed to the fragment.
   */
  private final Provider<IPhotoGalleryViewModel> _viewModelProvider;

  private final Provider<IPhotoGalleryView> _bindableViewProvider;

  private final Provider<IPhotoGalleryViewActions> _viewActionsProvider;

  public PhotoGalleryFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IPhotoGalleryViewModel> _viewModelProvider,
      Provider<IPhotoGalleryView> _bindableViewProvider,
      Provider<IPhotoGalleryViewActions> _viewActionsProvider) {
    // Stores the providers without resolving them, so creating the injector has no side effects on
    // the graph.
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
   * Static equivalent of the constructor with an identical parameter order, exposing the result as
   * a MembersInjector.
   */
  public static MembersInjector<PhotoGalleryFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IPhotoGalleryViewModel> _viewModelProvider,
      Provider<IPhotoGalleryView> _bindableViewProvider,
      Provider<IPhotoGalleryViewActions> _viewActionsProvider) {
    return new PhotoGalleryFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _viewModelProvider, _bindableViewProvider, _viewActionsProvider);
  }

  @Override
  public void injectMembers(PhotoGalleryFragment instance) {
    // The base-class fields are filled before the fragment's own fields, each with a value fetched
    // right now; an exception from any of these providers leaves the gallery Lazy fields
    // unassigned.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // Each DoubleCheck.lazy call wraps its provider so the object is built on the first get() and
    // reused afterwards. A second injectMembers call on the same fragment replaces these wrappers,
    // and the replacements build new objects.
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
  }

  /**
   * Writes the Lazy into the fragment's field, replacing whatever was there.
   */
  public static void inject_viewModel(PhotoGalleryFragment instance,
      Lazy<IPhotoGalleryViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  public static void inject_bindableView(PhotoGalleryFragment instance,
      Lazy<IPhotoGalleryView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  /**
   * Sets the view-actions Lazy on the fragment in the same way as the other gallery fields.
   */
  @Named
  public static void inject_viewActions(PhotoGalleryFragment instance,
      Lazy<IPhotoGalleryViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }
}
