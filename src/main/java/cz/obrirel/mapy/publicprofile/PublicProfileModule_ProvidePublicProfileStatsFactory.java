/*
 * Exposes PublicProfileStats as IPublicProfileStats. get() takes the instance from its provider
 * and passes it through PublicProfileModule.INSTANCE.providePublicProfileStats, whose result must
 * not be null.
 */
package cz.obrirel.mapy.publicprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicProfileModule_ProvidePublicProfileStatsFactory implements Factory<IPublicProfileStats> {
  private final Provider<PublicProfileStats> implProvider;

  public PublicProfileModule_ProvidePublicProfileStatsFactory(
      Provider<PublicProfileStats> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IPublicProfileStats get() {
    return providePublicProfileStats(implProvider.get());
  }

  public static PublicProfileModule_ProvidePublicProfileStatsFactory create(
      Provider<PublicProfileStats> implProvider) {
    return new PublicProfileModule_ProvidePublicProfileStatsFactory(implProvider);
  }

  /**
   * The module result goes through checkNotNullFromProvides, so a null return throws at injection
   * instead of reaching a caller.
   */
  public static IPublicProfileStats providePublicProfileStats(PublicProfileStats impl) {
    return Preconditions.checkNotNullFromProvides(PublicProfileModule.INSTANCE.providePublicProfileStats(impl));
  }
}
