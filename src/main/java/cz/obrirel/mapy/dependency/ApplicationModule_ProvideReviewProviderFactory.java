package cz.obrirel.mapy.dependency;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.poidetail.ReviewProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ReviewProvider from the NMapApplication binding through ApplicationModule.INSTANCE on
 * every get().
 */
public final class ApplicationModule_ProvideReviewProviderFactory implements Factory<ReviewProvider> {
  private final Provider<NMapApplication> mapApplicationProvider;

  public ApplicationModule_ProvideReviewProviderFactory(
      Provider<NMapApplication> mapApplicationProvider) {
    this.mapApplicationProvider = mapApplicationProvider;
  }

  @Override
  public ReviewProvider get() {
    return provideReviewProvider(mapApplicationProvider.get());
  }

  public static ApplicationModule_ProvideReviewProviderFactory create(
      Provider<NMapApplication> mapApplicationProvider) {
    return new ApplicationModule_ProvideReviewProviderFactory(mapApplicationProvider);
  }

  /**
   * mapApplicationProvider is the NMapApplication value, not a Provider. A null result throws
   * NullPointerException.
   */
  public static ReviewProvider provideReviewProvider(NMapApplication mapApplicationProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideReviewProvider(mapApplicationProvider));
  }
}
