/*
 * Builds the photo uploader for the dependency graph. get() pulls the application, the account
 * provider and the map stats from their providers and hands them to the static
 * providePhotoUploader. That method delegates to ApplicationModule.INSTANCE and rejects a null
 * result. The static create and providePhotoUploader let callers build the factory or the value
 * without holding an instance.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.account.IAccountProvider;
import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploader;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePhotoUploaderFactory implements Factory<IPoiPhotoUploader> {
  private final Provider<Application> contextProvider;

  private final Provider<IAccountProvider> accountProvider;

  private final Provider<IMapStats> mapStatsProvider;

  public ApplicationModule_ProvidePhotoUploaderFactory(
      Provider<Application> contextProvider,
      Provider<IAccountProvider> accountProvider,
      Provider<IMapStats> mapStatsProvider) {
    this.contextProvider = contextProvider;
    this.accountProvider = accountProvider;
    this.mapStatsProvider = mapStatsProvider;
  }

  @Override
  public IPoiPhotoUploader get() {
    // Each call asks all three providers again, left to right, and calls the module anew; nothing
    // is cached here.
    return providePhotoUploader(contextProvider.get(), accountProvider.get(), mapStatsProvider.get());
  }

  public static ApplicationModule_ProvidePhotoUploaderFactory create(
      Provider<Application> contextProvider,
      Provider<IAccountProvider> accountProvider,
      Provider<IMapStats> mapStatsProvider) {
    return new ApplicationModule_ProvidePhotoUploaderFactory(contextProvider, accountProvider, mapStatsProvider);
  }

  public static IPoiPhotoUploader providePhotoUploader(Application context,
      IAccountProvider accountProvider, IMapStats statsProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePhotoUploader(context, accountProvider, statsProvider));
  }
}
