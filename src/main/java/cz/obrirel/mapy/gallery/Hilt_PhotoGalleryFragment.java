/*
 * Provides inject() for the MapyFragment base; the view type is given as a plain IBindableView
 * over the gallery view model and actions.
 */
package cz.obrirel.mapy.gallery;

import cz.obrirel.mapy.gallery.viewmodel.IPhotoGalleryViewModel;
import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions;
import cz.obrirel.kommons.mvvm.IBindableView;
import cz.obrirel.mapy.mvvm.MapyFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PhotoGalleryFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_PhotoGalleryFragment extends MapyFragment<IPhotoGalleryViewModel, IPhotoGalleryViewActions, IBindableView<IPhotoGalleryViewModel, IPhotoGalleryViewActions>> {
  private boolean injected = false;

  Hilt_PhotoGalleryFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag goes up before the call, so repeat calls do nothing even after a failed
      // injection. The object must implement GeneratedComponentManagerHolder, or the cast throws.
      injected = true;
      ((PhotoGalleryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPhotoGalleryFragment(UnsafeCasts.<PhotoGalleryFragment>unsafeCast(this));
    }
  }
}
