/*
 * Supplies the string key for WrongPlaceViewModel by delegating to
 * WrongPlaceViewModel_HiltModules.KeyModule.provide and rejecting a null result.
 */
package cz.obrirel.mapy.poirating.wrongplace.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WrongPlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same shared factory, which holds no state.
   */
  public static WrongPlaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers can read the key without a factory instance.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WrongPlaceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WrongPlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WrongPlaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
