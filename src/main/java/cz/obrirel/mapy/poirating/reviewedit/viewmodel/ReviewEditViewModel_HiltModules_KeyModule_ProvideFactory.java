/*
 * Exposes the ReviewEditViewModel key string through Dagger's Factory, delegating to
 * KeyModule.provide() and rejecting a null result.
 */
package cz.obrirel.mapy.poirating.reviewedit.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared stateless instance, created by the holder class the first time create() runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(ReviewEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReviewEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
