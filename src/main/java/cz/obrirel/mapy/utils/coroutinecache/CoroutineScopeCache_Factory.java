/*
 * Supplies CoroutineScopeCache objects to Dagger: create() always hands back one shared factory,
 * and each get() on it builds a new cache with the no-argument constructor through newInstance().
 */
package cz.obrirel.mapy.utils.coroutinecache;

import dagger.internal.Factory;

public final class CoroutineScopeCache_Factory implements Factory<CoroutineScopeCache> {
  @Override
  public CoroutineScopeCache get() {
    return newInstance();
  }

  public static CoroutineScopeCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScopeCache newInstance() {
    return new CoroutineScopeCache();
  }

  /**
   * The holder defers building the shared factory until create() first reads INSTANCE; JVM class
   * initialization runs once, so every later create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final CoroutineScopeCache_Factory INSTANCE = new CoroutineScopeCache_Factory();
  }
}
