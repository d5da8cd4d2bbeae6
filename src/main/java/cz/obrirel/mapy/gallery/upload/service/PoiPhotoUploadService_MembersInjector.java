/*
 * Sets the fields of an already created PoiPhotoUploadService: injectMembers asks the app settings
 * provider and the uploader provider for one value each and stores them. The settings go through
 * BaseService_MembersInjector because that field belongs to the base class.
 */
package cz.obrirel.mapy.gallery.upload.service;

import cz.obrirel.mapy.BaseService_MembersInjector;
import cz.obrirel.mapy.dependency.PhotoUploaderWorker;
import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploader;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoiPhotoUploadService_MembersInjector implements MembersInjector<PoiPhotoUploadService> {
  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IPoiPhotoUploader> uploaderProvider;

  public PoiPhotoUploadService_MembersInjector(Provider<IAppSettings> appSettingsProvider,
      Provider<IPoiPhotoUploader> uploaderProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.uploaderProvider = uploaderProvider;
  }

  public static MembersInjector<PoiPhotoUploadService> create(
      Provider<IAppSettings> appSettingsProvider, Provider<IPoiPhotoUploader> uploaderProvider) {
    return new PoiPhotoUploadService_MembersInjector(appSettingsProvider, uploaderProvider);
  }

  @Override
  public void injectMembers(PoiPhotoUploadService instance) {
    // Each call reads both providers once; the base class field is set before the subclass field.
    BaseService_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    injectUploader(instance, uploaderProvider.get());
  }

  /**
   * Takes the IPoiPhotoUploader bound under PhotoUploaderWorker, not the PhotoUploaderService one
   * that the upload fragment uses.
   */
  @PhotoUploaderWorker
  public static void injectUploader(PoiPhotoUploadService instance, IPoiPhotoUploader uploader) {
    instance.uploader = uploader;
  }
}
