/*
 * Supplies IConnectivityService by giving the Application to
 * ApplicationModule.INSTANCE.provideConnectivityService. Resolution is deferred until get(), and
 * each call repeats it.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.libmapy.connectivity.IConnectivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConnectivityServiceFactory implements Factory<IConnectivityService> {
  /**
   * Named contextProvider but yields the Application, which is passed through unchanged.
   */
  private final Provider<Application> contextProvider;

  public ApplicationModule_ProvideConnectivityServiceFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IConnectivityService get() {
    return provideConnectivityService(contextProvider.get());
  }

  public static ApplicationModule_ProvideConnectivityServiceFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_ProvideConnectivityServiceFactory(contextProvider);
  }

  public static IConnectivityService provideConnectivityService(Application context) {
    // Throws NullPointerException if the module produces null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideConnectivityService(context));
  }
}
