/*
 * Exposes a PhotoGalleryViewActions instance as its IPhotoGalleryViewActions interface for
 * dependency injection. get() takes the concrete object from its Provider and passes it through
 * MyMapsModule.INSTANCE, which returns it as the interface type.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions;
import cz.obrirel.mapy.gallery.viewactions.PhotoGalleryViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvidePhotoGalleryViewActionsFactory implements Factory<IPhotoGalleryViewActions> {
  /**
   * Supplies the concrete PhotoGalleryViewActions that the module turns into the interface type.
   */
  private final Provider<PhotoGalleryViewActions> implProvider;

  public MyMapsModule_ProvidePhotoGalleryViewActionsFactory(
      Provider<PhotoGalleryViewActions> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IPhotoGalleryViewActions get() {
    // The concrete instance is read from its Provider on every call; any reuse of one instance
    // depends on that Provider, not on this factory.
    return providePhotoGalleryViewActions(implProvider.get());
  }

  public static MyMapsModule_ProvidePhotoGalleryViewActionsFactory create(
      Provider<PhotoGalleryViewActions> implProvider) {
    return new MyMapsModule_ProvidePhotoGalleryViewActionsFactory(implProvider);
  }

  public static IPhotoGalleryViewActions providePhotoGalleryViewActions(
      PhotoGalleryViewActions impl) {
    // The module's result is checked for null; a null throws a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.providePhotoGalleryViewActions(impl));
  }
}
