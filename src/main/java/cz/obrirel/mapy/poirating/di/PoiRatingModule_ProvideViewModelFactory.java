/*
 * Dagger factory for the rating view model. get() reads the application and the user preferences
 * from their providers, passes them to provideViewModel and rejects a null result with the given
 * message. The static proxy does the same with arguments supplied directly. create builds a
 * factory from the module and the two providers.
 */
package cz.obrirel.mapy.poirating.di;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.account.IUserPreferences;
import cz.obrirel.mapy.poirating.viewmodel.IPoiRatingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvideViewModelFactory implements Factory<IPoiRatingViewModel> {
  private final PoiRatingModule module;

  private final Provider<NMapApplication> mapApplicationProvider;

  private final Provider<IUserPreferences> userPreferencesProvider;

  public PoiRatingModule_ProvideViewModelFactory(PoiRatingModule module,
      Provider<NMapApplication> mapApplicationProvider,
      Provider<IUserPreferences> userPreferencesProvider) {
    this.module = module;
    this.mapApplicationProvider = mapApplicationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public IPoiRatingViewModel get() {
    // The providers are read on every call, so each get() invokes provideViewModel again. Whether
    // it gets the same objects depends on how those providers are scoped.
    return Preconditions.checkNotNull(module.provideViewModel(mapApplicationProvider.get(), userPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PoiRatingModule_ProvideViewModelFactory create(PoiRatingModule module,
      Provider<NMapApplication> mapApplicationProvider,
      Provider<IUserPreferences> userPreferencesProvider) {
    return new PoiRatingModule_ProvideViewModelFactory(module, mapApplicationProvider, userPreferencesProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies both dependencies already resolved.
   */
  public static IPoiRatingViewModel proxyProvideViewModel(PoiRatingModule instance,
      NMapApplication mapApplication, IUserPreferences userPreferences) {
    return Preconditions.checkNotNull(instance.provideViewModel(mapApplication, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
