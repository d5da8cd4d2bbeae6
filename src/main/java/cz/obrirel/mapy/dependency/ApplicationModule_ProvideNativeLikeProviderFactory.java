/*
 * Turns an NMapApplication into a NativeLikeProvider through the module, fetching the application
 * from its provider each time get() runs.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.likes.NativeLikeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNativeLikeProviderFactory implements Factory<NativeLikeProvider> {
  private final Provider<NMapApplication> mapApplicationProvider;

  public ApplicationModule_ProvideNativeLikeProviderFactory(
      Provider<NMapApplication> mapApplicationProvider) {
    this.mapApplicationProvider = mapApplicationProvider;
  }

  @Override
  public NativeLikeProvider get() {
    // The NMapApplication is looked up here rather than in the constructor, so building this
    // factory does not require the application to exist yet.
    return provideNativeLikeProvider(mapApplicationProvider.get());
  }

  public static ApplicationModule_ProvideNativeLikeProviderFactory create(
      Provider<NMapApplication> mapApplicationProvider) {
    return new ApplicationModule_ProvideNativeLikeProviderFactory(mapApplicationProvider);
  }

  public static NativeLikeProvider provideNativeLikeProvider(NMapApplication mapApplication) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNativeLikeProvider(mapApplication));
  }
}
