/*
 * Supplies PagingDataCache objects to Dagger: create() returns one shared factory held in a nested
 * class, and each get() on it builds a new cache through the no-argument constructor.
 */
package cz.obrirel.mapy.utils.coroutinecache;

import dagger.internal.Factory;

public final class PagingDataCache_Factory implements Factory<PagingDataCache> {
  @Override
  public PagingDataCache get() {
    return newInstance();
  }

  public static PagingDataCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PagingDataCache newInstance() {
    return new PagingDataCache();
  }

  private static final class InstanceHolder {
    private static final PagingDataCache_Factory INSTANCE = new PagingDataCache_Factory();
  }
}
