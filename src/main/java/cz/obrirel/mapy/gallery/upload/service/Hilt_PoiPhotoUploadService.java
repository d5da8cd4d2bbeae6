/*
 * Injects the service's fields in onCreate, before BaseService's own onCreate runs.
 */
package cz.obrirel.mapy.gallery.upload.service;

import cz.obrirel.mapy.BaseService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PoiPhotoUploadService extends BaseService {
  private boolean injected = false;

  Hilt_PoiPhotoUploadService() {
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    // The flag limits injection to a single run even if inject() is called again; the casts
    // require this object to be a PoiPhotoUploadService that holds a component.
    if (!injected) {
      injected = true;
      ((PoiPhotoUploadService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPoiPhotoUploadService((PoiPhotoUploadService) UnsafeCasts.unsafeCast(this));
    }
  }
}
