/*
 * Component hook that Hilt_PoiPhotoUploadService calls to inject a PoiPhotoUploadService.
 */
package cz.obrirel.mapy.gallery.upload.service;

public interface PoiPhotoUploadService_GeneratedInjector {
  void injectPoiPhotoUploadService(PoiPhotoUploadService poiPhotoUploadService);
}
