/*
 * Declares the hook through which a component injects a PoiPhotoUploadFragment's fields.
 */
package cz.obrirel.mapy.gallery.upload;

public interface PoiPhotoUploadFragment_GeneratedInjector {
  void injectPoiPhotoUploadFragment(PoiPhotoUploadFragment poiPhotoUploadFragment);
}
