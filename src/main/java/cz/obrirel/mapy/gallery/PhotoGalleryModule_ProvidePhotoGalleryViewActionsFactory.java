/*
 * Supplies the photo gallery's view-actions interface by passing a concrete
 * PhotoGalleryViewActions to the shared PhotoGalleryModule instance, which returns it as
 * IPhotoGalleryViewActions.
 */
package cz.obrirel.mapy.gallery;

import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions;
import cz.obrirel.mapy.gallery.viewactions.PhotoGalleryViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoGalleryModule_ProvidePhotoGalleryViewActionsFactory implements Factory<IPhotoGalleryViewActions> {
  private final Provider<PhotoGalleryViewActions> implProvider;

  public PhotoGalleryModule_ProvidePhotoGalleryViewActionsFactory(
      Provider<PhotoGalleryViewActions> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IPhotoGalleryViewActions get() {
    // Asks its provider for the implementation on every call; whether that is a new object depends
    // on how the implementation is bound.
    return providePhotoGalleryViewActions(implProvider.get());
  }

  public static PhotoGalleryModule_ProvidePhotoGalleryViewActionsFactory create(
      Provider<PhotoGalleryViewActions> implProvider) {
    return new PhotoGalleryModule_ProvidePhotoGalleryViewActionsFactory(implProvider);
  }

  public static IPhotoGalleryViewActions providePhotoGalleryViewActions(
      PhotoGalleryViewActions impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null binding fails here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(PhotoGalleryModule.INSTANCE.providePhotoGalleryViewActions(impl));
  }
}
