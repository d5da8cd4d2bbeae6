/*
 * Produces the region info provider from the NMapApplication object. get() obtains it from
 * nativeMapAppProvider and routes it through the static provideRegionInfoProvider to
 * ApplicationModule.INSTANCE.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.region.IRegionInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRegionInfoProviderFactory implements Factory<IRegionInfoProvider> {
  private final Provider<NMapApplication> nativeMapAppProvider;

  public ApplicationModule_ProvideRegionInfoProviderFactory(
      Provider<NMapApplication> nativeMapAppProvider) {
    this.nativeMapAppProvider = nativeMapAppProvider;
  }

  @Override
  public IRegionInfoProvider get() {
    return provideRegionInfoProvider(nativeMapAppProvider.get());
  }

  /**
   * Only stores the provider, so NMapApplication is not requested until the first get().
   */
  public static ApplicationModule_ProvideRegionInfoProviderFactory create(
      Provider<NMapApplication> nativeMapAppProvider) {
    return new ApplicationModule_ProvideRegionInfoProviderFactory(nativeMapAppProvider);
  }

  public static IRegionInfoProvider provideRegionInfoProvider(NMapApplication nativeMapAppProvider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRegionInfoProvider(nativeMapAppProvider));
  }
}
