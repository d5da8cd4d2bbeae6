/*
 * Dagger factory that builds a PoiDescriptionProvider from the NMapApplication its provider
 * supplies. Each get fetches the application again and constructs a fresh PoiDescriptionProvider,
 * while newInstance lets callers that already hold the application skip the provider.
 */
package cz.obrirel.mapy.poi;

import cz.obrirel.mapapp.NMapApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoiDescriptionProvider_Factory implements Factory<PoiDescriptionProvider> {
  private final Provider<NMapApplication> nativeAppProvider;

  public PoiDescriptionProvider_Factory(Provider<NMapApplication> nativeAppProvider) {
    this.nativeAppProvider = nativeAppProvider;
  }

  @Override
  public PoiDescriptionProvider get() {
    return newInstance(nativeAppProvider.get());
  }

  public static PoiDescriptionProvider_Factory create(Provider<NMapApplication> nativeAppProvider) {
    return new PoiDescriptionProvider_Factory(nativeAppProvider);
  }

  public static PoiDescriptionProvider newInstance(NMapApplication nativeApp) {
    return new PoiDescriptionProvider(nativeApp);
  }
}
