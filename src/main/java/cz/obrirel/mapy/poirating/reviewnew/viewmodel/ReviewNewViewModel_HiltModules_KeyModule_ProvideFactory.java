/*
 * Exposes KeyModule's key string as a Dagger Factory through one shared instance. get and provide
 * both return that key after a null check.
 */
package cz.obrirel.mapy.poirating.reviewnew.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ReviewNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first use, so the single instance is created on the first
    // create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(ReviewNewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReviewNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
