/*
 * Groups two Dagger module shells for PhotoGalleryViewModel. KeyModule returns the view model's
 * fully qualified class name as a string key. BindsModule exposes the view model as a plain
 * ViewModel. The private constructors keep the holder and its modules from being instantiated.
 */
package cz.obrirel.mapy.gallery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PhotoGalleryViewModel_HiltModules {
  private PhotoGalleryViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "cz.obrirel.mapy.gallery.viewmodel.PhotoGalleryViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PhotoGalleryViewModel vm);
  }
}
