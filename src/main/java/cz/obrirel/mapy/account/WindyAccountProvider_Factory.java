/*
 * Supplies WindyAccountProvider objects to Dagger, constructing each one from the Application
 * returned by the stored Provider.
 */
package cz.obrirel.mapy.account;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WindyAccountProvider_Factory implements Factory<WindyAccountProvider> {
  private final Provider<Application> contextProvider;

  public WindyAccountProvider_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WindyAccountProvider get() {
    return newInstance(contextProvider.get());
  }

  public static WindyAccountProvider_Factory create(Provider<Application> contextProvider) {
    return new WindyAccountProvider_Factory(contextProvider);
  }

  /**
   * Lets code outside Dagger build a WindyAccountProvider directly from an Application it already
   * holds, without going through the Provider.
   */
  public static WindyAccountProvider newInstance(Application context) {
    return new WindyAccountProvider(context);
  }
}
