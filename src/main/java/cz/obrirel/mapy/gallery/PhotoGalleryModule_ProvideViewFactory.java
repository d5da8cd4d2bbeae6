/*
 * Supplies the gallery view interface from a concrete PhotoGalleryView, delegating the mapping to
 * the shared PhotoGalleryModule instance.
 */
package cz.obrirel.mapy.gallery;

import cz.obrirel.mapy.gallery.ui.IPhotoGalleryView;
import cz.obrirel.mapy.gallery.ui.PhotoGalleryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoGalleryModule_ProvideViewFactory implements Factory<IPhotoGalleryView> {
  private final Provider<PhotoGalleryView> implProvider;

  public PhotoGalleryModule_ProvideViewFactory(Provider<PhotoGalleryView> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IPhotoGalleryView get() {
    // The implementation is fetched afresh from its provider on each get().
    return provideView(implProvider.get());
  }

  public static PhotoGalleryModule_ProvideViewFactory create(Provider<PhotoGalleryView> implProvider) {
    return new PhotoGalleryModule_ProvideViewFactory(implProvider);
  }

  public static IPhotoGalleryView provideView(PhotoGalleryView impl) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(PhotoGalleryModule.INSTANCE.provideView(impl));
  }
}
