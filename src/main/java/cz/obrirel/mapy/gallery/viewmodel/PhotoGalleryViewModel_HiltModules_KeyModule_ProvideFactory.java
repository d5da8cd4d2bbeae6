/*
 * Serves the PhotoGalleryViewModel key string as a Dagger factory. get() and provide() both return
 * KeyModule.provide(), passed through a not-null check. create() hands back one shared instance,
 * since the factory holds no state.
 */
package cz.obrirel.mapy.gallery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhotoGalleryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create() first reads it. JVM class
   * initialization then guarantees it is built exactly once.
   */
  private static final class InstanceHolder {
    private static final PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
