/*
 * Builds AppUi objects for Dagger from a Fragment and an AppUiConstants, resolving both Providers
 * inside get and passing them to the constructor through newInstance.
 */
package cz.obrirel.mapy.app;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUi_Factory implements Factory<AppUi> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  public AppUi_Factory(Provider<Fragment> fragmentProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
  }

  /**
   * Each call yields a new AppUi; following argument order, the Fragment is requested before the
   * AppUiConstants.
   */
  @Override
  public AppUi get() {
    return newInstance(fragmentProvider.get(), appUiConstantsProvider.get());
  }

  public static AppUi_Factory create(Provider<Fragment> fragmentProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    return new AppUi_Factory(fragmentProvider, appUiConstantsProvider);
  }

  public static AppUi newInstance(Fragment fragment, AppUiConstants appUiConstants) {
    return new AppUi(fragment, appUiConstants);
  }
}
