/*
 * Obtains an OfflineRequestDispatcher from the NMapApplication via the module. The application is
 * fetched from its provider on each get(), and a null dispatcher is rejected before it is
 * returned.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.net.requests.OfflineRequestDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOfflineRequestDispatcherFactory implements Factory<OfflineRequestDispatcher> {
  private final Provider<NMapApplication> mapApplicationProvider;

  public ApplicationModule_ProvideOfflineRequestDispatcherFactory(
      Provider<NMapApplication> mapApplicationProvider) {
    this.mapApplicationProvider = mapApplicationProvider;
  }

  @Override
  public OfflineRequestDispatcher get() {
    // Looks up the NMapApplication only at call time, so creating this factory does not require
    // the application to be built first.
    return provideOfflineRequestDispatcher(mapApplicationProvider.get());
  }

  public static ApplicationModule_ProvideOfflineRequestDispatcherFactory create(
      Provider<NMapApplication> mapApplicationProvider) {
    return new ApplicationModule_ProvideOfflineRequestDispatcherFactory(mapApplicationProvider);
  }

  public static OfflineRequestDispatcher provideOfflineRequestDispatcher(
      NMapApplication mapApplication) {
    // Can be called directly with an NMapApplication in hand. The module's result must be
    // non-null, or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideOfflineRequestDispatcher(mapApplication));
  }
}
