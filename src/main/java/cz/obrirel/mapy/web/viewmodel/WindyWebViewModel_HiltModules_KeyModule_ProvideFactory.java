/*
 * Stateless Dagger factory for the WindyWebViewModel key string, shared as one lazily created
 * instance through a holder class.
 */
package cz.obrirel.mapy.web.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WindyWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WindyWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; the module returns a constant
    // here, so the check always passes.
    return Preconditions.checkNotNullFromProvides(WindyWebViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WindyWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WindyWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
