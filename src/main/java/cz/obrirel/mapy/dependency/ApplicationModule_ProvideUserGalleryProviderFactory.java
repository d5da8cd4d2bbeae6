/*
 * Produces the IPhotoGalleryProvider binding from a Context and the NMapApplication. get()
 * resolves both in that order and hands them to
 * ApplicationModule.INSTANCE.provideUserGalleryProvider. Unlike the Application-typed factories in
 * this package, the context here is requested as android.content.Context, so it comes from
 * whatever Context binding the graph supplies.
 */
package cz.obrirel.mapy.dependency;

import android.content.Context;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.gallery.data.IPhotoGalleryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserGalleryProviderFactory
    implements Factory<IPhotoGalleryProvider> {
  /**
   * Typed as Context rather than Application, and its value reaches the module as appContext.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<NMapApplication> nativeAppProvider;

  public ApplicationModule_ProvideUserGalleryProviderFactory(
      Provider<Context> appContextProvider, Provider<NMapApplication> nativeAppProvider) {
    this.appContextProvider = appContextProvider;
    this.nativeAppProvider = nativeAppProvider;
  }

  @Override
  public IPhotoGalleryProvider get() {
    return provideUserGalleryProvider(appContextProvider.get(), nativeAppProvider.get());
  }

  public static ApplicationModule_ProvideUserGalleryProviderFactory create(
      Provider<Context> appContextProvider, Provider<NMapApplication> nativeAppProvider) {
    return new ApplicationModule_ProvideUserGalleryProviderFactory(
        appContextProvider, nativeAppProvider);
  }

  public static IPhotoGalleryProvider provideUserGalleryProvider(
      Context appContext, NMapApplication nativeApp) {
    // A null gallery provider from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.provideUserGalleryProvider(appContext, nativeApp));
  }
}
