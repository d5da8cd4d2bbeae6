/*
 * Supplies PhotosStats instances from a single IMapStats provider: create or the constructor
 * stores it, and each get() resolves it and passes the result to newInstance, which constructs a
 * new PhotosStats.
 */
package cz.obrirel.mapy.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotosStats_Factory implements Factory<PhotosStats> {
  private final Provider<IMapStats> statsProvider;

  public PhotosStats_Factory(Provider<IMapStats> statsProvider) {
    this.statsProvider = statsProvider;
  }

  @Override
  public PhotosStats get() {
    return newInstance(statsProvider.get());
  }

  public static PhotosStats_Factory create(Provider<IMapStats> statsProvider) {
    return new PhotosStats_Factory(statsProvider);
  }

  public static PhotosStats newInstance(IMapStats stats) {
    return new PhotosStats(stats);
  }
}
