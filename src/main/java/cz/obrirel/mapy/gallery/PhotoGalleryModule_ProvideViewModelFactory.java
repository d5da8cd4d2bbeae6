/*
 * Creates the gallery view model for a given fragment by delegating to the shared
 * PhotoGalleryModule instance with the fragment taken from the graph.
 */
package cz.obrirel.mapy.gallery;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.gallery.viewmodel.IPhotoGalleryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoGalleryModule_ProvideViewModelFactory implements Factory<IPhotoGalleryViewModel> {
  private final Provider<Fragment> fragmentProvider;

  public PhotoGalleryModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IPhotoGalleryViewModel get() {
    // The fragment is read from its provider on each get(), so the module receives whichever
    // fragment is current in that graph.
    return provideViewModel(fragmentProvider.get());
  }

  public static PhotoGalleryModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider) {
    return new PhotoGalleryModule_ProvideViewModelFactory(fragmentProvider);
  }

  public static IPhotoGalleryViewModel provideViewModel(Fragment fragment) {
    // checkNotNullFromProvides rejects a null view model from the module with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PhotoGalleryModule.INSTANCE.provideViewModel(fragment));
  }
}
