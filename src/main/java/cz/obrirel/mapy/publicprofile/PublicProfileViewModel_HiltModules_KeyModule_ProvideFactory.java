/*
 * Supplies the view model's key string as a stateless Dagger factory that reads the string from
 * KeyModule and null-checks it.
 */
package cz.obrirel.mapy.publicprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicProfileViewModel_HiltModules_KeyModule_ProvideFactory
    implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PublicProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() ever yields null.
    return Preconditions.checkNotNullFromProvides(
        PublicProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates the one shared instance on the first call to create().
   */
  private static final class InstanceHolder {
    private static final PublicProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublicProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
