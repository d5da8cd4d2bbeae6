/*
 * Provides a PoiImageSourceCreator from ActivityModule.INSTANCE with no inputs, so one stateless
 * factory object is shared by every caller of create().
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.poi.PoiImageSourceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePoiImageSourceCreatorFactory implements Factory<PoiImageSourceCreator> {
  @Override
  public PoiImageSourceCreator get() {
    return providePoiImageSourceCreator();
  }

  public static ActivityModule_ProvidePoiImageSourceCreatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PoiImageSourceCreator providePoiImageSourceCreator() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.providePoiImageSourceCreator());
  }

  /**
   * The nested holder class is loaded on the first create() call, so the shared factory is created
   * lazily and thread-safely without any locking.
   */
  private static final class InstanceHolder {
    private static final ActivityModule_ProvidePoiImageSourceCreatorFactory INSTANCE = new ActivityModule_ProvidePoiImageSourceCreatorFactory();
  }
}
