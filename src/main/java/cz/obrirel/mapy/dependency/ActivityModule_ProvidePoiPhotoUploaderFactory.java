/*
 * Supplies an IPoiPhotoUploader built by ActivityModule.INSTANCE from the Activity that get()
 * fetches from the single stored provider.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePoiPhotoUploaderFactory implements Factory<IPoiPhotoUploader> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvidePoiPhotoUploaderFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IPoiPhotoUploader get() {
    // Nothing is cached here, so each call returns whatever the module builds for a freshly
    // fetched Activity.
    return providePoiPhotoUploader(activityProvider.get());
  }

  public static ActivityModule_ProvidePoiPhotoUploaderFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvidePoiPhotoUploaderFactory(activityProvider);
  }

  public static IPoiPhotoUploader providePoiPhotoUploader(Activity activity) {
    // A null from the module becomes a NullPointerException instead of a null uploader.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.providePoiPhotoUploader(activity));
  }
}
