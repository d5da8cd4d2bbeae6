/*
 * Supplies a CardManager from ActivityModule.INSTANCE.provideCardManager. That method takes no
 * inputs, so this factory holds no providers and a single shared instance serves every caller.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.map.CardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideCardManagerFactory implements Factory<CardManager> {
  @Override
  public CardManager get() {
    return provideCardManager();
  }

  public static ActivityModule_ProvideCardManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardManager provideCardManager() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideCardManager());
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE. It
   * relies on the JVM's lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final ActivityModule_ProvideCardManagerFactory INSTANCE = new ActivityModule_ProvideCardManagerFactory();
  }
}
