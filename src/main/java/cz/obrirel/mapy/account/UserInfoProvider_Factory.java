/*
 * Supplies UserInfoProvider objects to Dagger by resolving an NMapApplication and passing it to
 * the constructor through newInstance.
 */
package cz.obrirel.mapy.account;

import cz.obrirel.mapapp.NMapApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoProvider_Factory implements Factory<UserInfoProvider> {
  private final Provider<NMapApplication> nativeAppProvider;

  public UserInfoProvider_Factory(Provider<NMapApplication> nativeAppProvider) {
    this.nativeAppProvider = nativeAppProvider;
  }

  /**
   * Creates a new UserInfoProvider on each call and keeps none; the application Provider is asked
   * again every time.
   */
  @Override
  public UserInfoProvider get() {
    return newInstance(nativeAppProvider.get());
  }

  public static UserInfoProvider_Factory create(Provider<NMapApplication> nativeAppProvider) {
    return new UserInfoProvider_Factory(nativeAppProvider);
  }

  public static UserInfoProvider newInstance(NMapApplication nativeApp) {
    return new UserInfoProvider(nativeApp);
  }
}
