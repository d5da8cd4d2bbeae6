/*
 * Supplies the INativeAssetManager from NativeAppModule.provideNativeAssetManager, which needs no
 * dependencies, so the factory only keeps the module. Each get() calls the module afresh, and a
 * null result raises a NullPointerException rather than being returned.
 */
package cz.obrirel.mapy.nativeapp.di;

import cz.obrirel.libmapy.assets.INativeAssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeAppModule_ProvideNativeAssetManagerFactory implements Factory<INativeAssetManager> {
  private final NativeAppModule module;

  public NativeAppModule_ProvideNativeAssetManagerFactory(NativeAppModule module) {
    this.module = module;
  }

  @Override
  public INativeAssetManager get() {
    return provideNativeAssetManager(module);
  }

  public static NativeAppModule_ProvideNativeAssetManagerFactory create(NativeAppModule module) {
    return new NativeAppModule_ProvideNativeAssetManagerFactory(module);
  }

  public static INativeAssetManager provideNativeAssetManager(NativeAppModule instance) {
    return Preconditions.checkNotNull(instance.provideNativeAssetManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
