/*
 * Yields a WindyMigrationProvider from the NMapApplication. Each get() resolves the application
 * from the held provider, calls ApplicationModule.INSTANCE.provideWindyMigrationProvider with it
 * and returns the non-null result.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.WindyMigrationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWindyMigrationProviderFactory
    implements Factory<WindyMigrationProvider> {
  private final Provider<NMapApplication> mapApplicationProvider;

  public ApplicationModule_ProvideWindyMigrationProviderFactory(
      Provider<NMapApplication> mapApplicationProvider) {
    this.mapApplicationProvider = mapApplicationProvider;
  }

  @Override
  public WindyMigrationProvider get() {
    // The module is called anew on every get(), so any sharing of one instance is up to the module
    // method or the graph, not this factory.
    return provideWindyMigrationProvider(mapApplicationProvider.get());
  }

  public static ApplicationModule_ProvideWindyMigrationProviderFactory create(
      Provider<NMapApplication> mapApplicationProvider) {
    return new ApplicationModule_ProvideWindyMigrationProviderFactory(mapApplicationProvider);
  }

  public static WindyMigrationProvider provideWindyMigrationProvider(
      NMapApplication mapApplication) {
    // A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.provideWindyMigrationProvider(mapApplication));
  }
}
