/*
 * Builds a MyMapsDbFileExporter from the Android Application and an IFavouritesProvider. The
 * constructor and create() only store the two providers. get() resolves both and hands them to the
 * static provideMyMapsDbFileExporter, which calls ApplicationModule.INSTANCE and null-checks what
 * comes back.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.mymaps.debug.MyMapsDbFileExporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMyMapsDbFileExporterFactory implements Factory<MyMapsDbFileExporter> {
  private final Provider<Application> contextProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  public ApplicationModule_ProvideMyMapsDbFileExporterFactory(
      Provider<Application> contextProvider, Provider<IFavouritesProvider> favouritesProvider) {
    this.contextProvider = contextProvider;
    this.favouritesProvider = favouritesProvider;
  }

  @Override
  public MyMapsDbFileExporter get() {
    // Resolves the Application first and the favourites provider second, in argument order, on
    // each call. No exporter is kept between calls.
    return provideMyMapsDbFileExporter(contextProvider.get(), favouritesProvider.get());
  }

  public static ApplicationModule_ProvideMyMapsDbFileExporterFactory create(
      Provider<Application> contextProvider, Provider<IFavouritesProvider> favouritesProvider) {
    return new ApplicationModule_ProvideMyMapsDbFileExporterFactory(contextProvider, favouritesProvider);
  }

  public static MyMapsDbFileExporter provideMyMapsDbFileExporter(Application context,
      IFavouritesProvider favouritesProvider) {
    // Callers that already hold both objects can use this static form directly. A null from the
    // module raises NullPointerException here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMyMapsDbFileExporter(context, favouritesProvider));
  }
}
