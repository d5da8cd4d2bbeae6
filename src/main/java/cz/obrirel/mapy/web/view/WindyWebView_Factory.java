/*
 * Builds WindyWebView for Dagger from the hosting Fragment, a connectivity service and the AppUi
 * object. get() pulls one value from each provider in constructor order and passes them to
 * newInstance. The view is therefore built against whichever fragment the fragment provider yields
 * at that moment.
 */
package cz.obrirel.mapy.web.view;

import androidx.fragment.app.Fragment;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.app.AppUi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WindyWebView_Factory implements Factory<WindyWebView> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IConnectivityService> connectivityProvider;

  private final Provider<AppUi> appUiProvider;

  public WindyWebView_Factory(Provider<Fragment> fragmentProvider,
      Provider<IConnectivityService> connectivityProvider, Provider<AppUi> appUiProvider) {
    this.fragmentProvider = fragmentProvider;
    this.connectivityProvider = connectivityProvider;
    this.appUiProvider = appUiProvider;
  }

  @Override
  public WindyWebView get() {
    // All three providers are called on every get(); whether that yields shared or fresh objects
    // depends on how each provider is bound.
    return newInstance(fragmentProvider.get(), connectivityProvider.get(), appUiProvider.get());
  }

  public static WindyWebView_Factory create(Provider<Fragment> fragmentProvider,
      Provider<IConnectivityService> connectivityProvider, Provider<AppUi> appUiProvider) {
    return new WindyWebView_Factory(fragmentProvider, connectivityProvider, appUiProvider);
  }

  public static WindyWebView newInstance(Fragment fragment, IConnectivityService connectivity,
      AppUi appUi) {
    return new WindyWebView(fragment, connectivity, appUi);
  }
}
