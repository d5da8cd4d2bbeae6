/*
 * Fills a WindyWebFragment's injected fields from nine providers. The constructor and create()
 * only store the providers; none is called until injectMembers runs. injectMembers first sets the
 * seven fields shared with the base fragment through BaseFragment_MembersInjector, calling each
 * provider's get() right away. It then stores the view and the view actions as Lazy wrappers, so
 * those two objects are built only when the fragment first asks for them.
 */
package cz.obrirel.mapy.web;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.web.view.IWindyWebViewActions;
import cz.obrirel.mapy.web.view.WindyWebView;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WindyWebFragment_MembersInjector implements MembersInjector<WindyWebFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  private final Provider<WindyWebView> _viewProvider;

  private final Provider<IWindyWebViewActions> _viewActionsProvider;

  /**
   * Only keeps references; no dependency is resolved at this point, so an injector can be built
   * before any of its providers can supply a value.
   */
  public WindyWebFragment_MembersInjector(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<WindyWebView> _viewProvider,
      Provider<IWindyWebViewActions> _viewActionsProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this._viewProvider = _viewProvider;
    this._viewActionsProvider = _viewActionsProvider;
  }

  /**
   * Static entry point that takes the same nine providers and wraps them in a new injector.
   */
  public static MembersInjector<WindyWebFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<WindyWebView> _viewProvider,
      Provider<IWindyWebViewActions> _viewActionsProvider) {
    return new WindyWebFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, _viewProvider, _viewActionsProvider);
  }

  @Override
  public void injectMembers(WindyWebFragment instance) {
    // These seven values are fetched eagerly, one get() per provider per injection, in this order,
    // and are set through the base fragment's own setters.
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // DoubleCheck.lazy calls the provider at most once and reuses the result afterwards; each
    // injectMembers call makes a new Lazy, so that cached value belongs to this one injection.
    WindyWebFragment_MembersInjector.inject_view(instance, DoubleCheck.lazy(_viewProvider));
    WindyWebFragment_MembersInjector.inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
  }

  /**
   * Writes the Lazy straight into the fragment's _view field, which therefore has to be reachable
   * from this package.
   */
  public static void inject_view(WindyWebFragment instance, Lazy<WindyWebView> _view) {
    instance._view = _view;
  }

  /**
   * Same direct field write for the view actions, again storing the Lazy itself rather than a
   * resolved object.
   */
  public static void inject_viewActions(WindyWebFragment instance,
      Lazy<IWindyWebViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }
}
