/*
 * Supplies the photos stats interface by taking a PhotosStats instance from implProvider and
 * passing it through ApplicationModule.INSTANCE.providePhotosStats, so consumers depend on
 * IPhotosStats rather than the concrete class.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.stats.IPhotosStats;
import cz.obrirel.mapy.stats.PhotosStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePhotosStatsFactory implements Factory<IPhotosStats> {
  private final Provider<PhotosStats> implProvider;

  public ApplicationModule_ProvidePhotosStatsFactory(Provider<PhotosStats> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IPhotosStats get() {
    return providePhotosStats(implProvider.get());
  }

  public static ApplicationModule_ProvidePhotosStatsFactory create(
      Provider<PhotosStats> implProvider) {
    return new ApplicationModule_ProvidePhotosStatsFactory(implProvider);
  }

  public static IPhotosStats providePhotosStats(PhotosStats impl) {
    // A null return from the module method stops here with a NullPointerException instead of
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePhotosStats(impl));
  }
}
