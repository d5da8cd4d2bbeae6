/*
 * Exposes a NativeMigrationProvider as the IWindyMigrationProvider binding. The concrete provider
 * object is pulled at get() time, passed to ApplicationModule.INSTANCE, and the returned interface
 * value is checked for null.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider;
import cz.obrirel.mapy.windymigration.provider.NativeMigrationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNativeWindyMigrationProviderFactory implements Factory<IWindyMigrationProvider> {
  /**
   * Supplies the concrete NativeMigrationProvider, and is asked for it only when get() runs.
   */
  private final Provider<NativeMigrationProvider> implProvider;

  public ApplicationModule_ProvideNativeWindyMigrationProviderFactory(
      Provider<NativeMigrationProvider> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IWindyMigrationProvider get() {
    // Performs the provider lookup and the module call on every invocation. This class caches no
    // result.
    return provideNativeWindyMigrationProvider(implProvider.get());
  }

  public static ApplicationModule_ProvideNativeWindyMigrationProviderFactory create(
      Provider<NativeMigrationProvider> implProvider) {
    return new ApplicationModule_ProvideNativeWindyMigrationProviderFactory(implProvider);
  }

  public static IWindyMigrationProvider provideNativeWindyMigrationProvider(
      NativeMigrationProvider impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNativeWindyMigrationProvider(impl));
  }
}
