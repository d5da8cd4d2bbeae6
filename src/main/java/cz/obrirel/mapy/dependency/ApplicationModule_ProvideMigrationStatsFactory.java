/*
 * Supplies an IMigrationStats to Dagger by resolving the MigrationStats implementation and passing
 * it to provideMigrationStats on the ApplicationModule singleton.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.stats.windymigration.IMigrationStats;
import cz.obrirel.mapy.stats.windymigration.MigrationStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMigrationStatsFactory implements Factory<IMigrationStats> {
  private final Provider<MigrationStats> implProvider;

  public ApplicationModule_ProvideMigrationStatsFactory(Provider<MigrationStats> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IMigrationStats get() {
    // The implementation is resolved on each call. Whether it is the same object each time depends
    // on how its provider is bound.
    return provideMigrationStats(implProvider.get());
  }

  public static ApplicationModule_ProvideMigrationStatsFactory create(
      Provider<MigrationStats> implProvider) {
    return new ApplicationModule_ProvideMigrationStatsFactory(implProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides if the module returns null for the
   * interface.
   */
  public static IMigrationStats provideMigrationStats(MigrationStats impl) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMigrationStats(impl));
  }
}
