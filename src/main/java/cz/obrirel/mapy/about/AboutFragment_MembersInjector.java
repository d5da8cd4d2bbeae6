/*
 * Fills an AboutFragment's fields from nine Providers handed in at construction. injectMembers
 * first sets the seven shared fields through BaseFragment_MembersInjector's static setters,
 * resolving each eagerly with get(), then sets the fragment's own view and view-actions fields as
 * Lazy wrappers. The two static inject methods let code set either of those fields alone without
 * building an injector.
 */
package cz.obrirel.mapy.about;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.about.view.IAboutView;
import cz.obrirel.mapy.about.view.IAboutViewActions;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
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
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  // Providers for the seven shared fields; each is queried once per injectMembers call, so a
  // scoped or unscoped Provider decides whether fragments share the objects.
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  // Providers behind the two Lazy fields; injection does not query them, only the fragment's first
  // get() on the wrapper does.
  private final Provider<IAboutView> _bindableViewProvider;

  private final Provider<IAboutViewActions> _viewActionsProvider;

  public AboutFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IAboutView> _bindableViewProvider,
      Provider<IAboutViewActions> _viewActionsProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this._bindableViewProvider = _bindableViewProvider;
    this._viewActionsProvider = _viewActionsProvider;
  }

  // Static entry point that builds the injector; the parameters map one-to-one onto the fields in
  // the same order.
  public static MembersInjector<AboutFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<IAboutView> _bindableViewProvider,
      Provider<IAboutViewActions> _viewActionsProvider) {
    return new AboutFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _bindableViewProvider, _viewActionsProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // Shared fields are set before the fragment's own ones, and each get() runs here, so a
    // Provider that throws stops injection with the earlier fields already assigned.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // DoubleCheck.lazy defers creating the view until first use and then caches it, so repeated
    // get() calls on this Lazy return the same IAboutView even if the Provider would build a new
    // one each time.
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    // Same deferral and caching for the view actions, which keeps that object from being built
    // during injection.
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
  }

  // Assigns the field directly, so _bindableView must be visible from this package.
  public static void inject_bindableView(AboutFragment instance, Lazy<IAboutView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  public static void inject_viewActions(AboutFragment instance,
      Lazy<IAboutViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }
}
