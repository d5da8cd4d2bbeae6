/*
 * Serves the NativeAboutViewModel key string from NativeAboutViewModel_HiltModules.KeyModule
 * through one shared factory instance, since the value needs no inputs.
 */
package cz.obrirel.mapy.about.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeAboutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NativeAboutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NativeAboutViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates that instance on the first call to create(), relying on the JVM's
  // lazy, thread-safe class initialization.
  private static final class InstanceHolder {
    private static final NativeAboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NativeAboutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
