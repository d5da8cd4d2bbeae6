/*
 * Declares the hook through which the photo gallery fragment receives its injected members.
 */
package cz.obrirel.mapy.gallery;

public interface PhotoGalleryFragment_GeneratedInjector {
  void injectPhotoGalleryFragment(PhotoGalleryFragment photoGalleryFragment);
}
