/*
 * Supplies an ISharedUrlEncoder built by ActivityModule.INSTANCE from the NMapApplication and a
 * MapSpaceProvider, both fetched from stored providers each time get() runs. The static method
 * applies the non-null check.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.map.provider.MapSpaceProvider;
import cz.obrirel.mapy.share.ISharedUrlEncoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSharedUrlEncoderFactory implements Factory<ISharedUrlEncoder> {
  private final Provider<NMapApplication> nativeAppProvider;

  /**
   * A javax.inject Provider that yields the MapSpaceProvider, which is itself the dependency
   * passed on to the encoder.
   */
  private final Provider<MapSpaceProvider> mapSpaceProvider;

  public ActivityModule_ProvideSharedUrlEncoderFactory(Provider<NMapApplication> nativeAppProvider,
      Provider<MapSpaceProvider> mapSpaceProvider) {
    this.nativeAppProvider = nativeAppProvider;
    this.mapSpaceProvider = mapSpaceProvider;
  }

  @Override
  public ISharedUrlEncoder get() {
    return provideSharedUrlEncoder(nativeAppProvider.get(), mapSpaceProvider.get());
  }

  public static ActivityModule_ProvideSharedUrlEncoderFactory create(
      Provider<NMapApplication> nativeAppProvider, Provider<MapSpaceProvider> mapSpaceProvider) {
    return new ActivityModule_ProvideSharedUrlEncoderFactory(nativeAppProvider, mapSpaceProvider);
  }

  public static ISharedUrlEncoder provideSharedUrlEncoder(NMapApplication nativeApp,
      MapSpaceProvider mapSpaceProvider) {
    // Throws NullPointerException if the module returns null, so this factory never hands out a
    // null encoder.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideSharedUrlEncoder(nativeApp, mapSpaceProvider));
  }
}
