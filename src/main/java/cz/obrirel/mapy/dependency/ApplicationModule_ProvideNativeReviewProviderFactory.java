/*
 * Exposes a NativeReviewProvider under the INativeReviewProvider interface. get() pulls the
 * concrete object from its provider and passes it to the module, which returns the interface-typed
 * value.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.poirating.INativeReviewProvider;
import cz.obrirel.mapy.poirating.NativeReviewProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNativeReviewProviderFactory implements Factory<INativeReviewProvider> {
  private final Provider<NativeReviewProvider> implProvider;

  public ApplicationModule_ProvideNativeReviewProviderFactory(
      Provider<NativeReviewProvider> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public INativeReviewProvider get() {
    // Resolves the concrete implementation afresh from implProvider on each call. Sharing between
    // calls depends on that provider.
    return provideNativeReviewProvider(implProvider.get());
  }

  public static ApplicationModule_ProvideNativeReviewProviderFactory create(
      Provider<NativeReviewProvider> implProvider) {
    return new ApplicationModule_ProvideNativeReviewProviderFactory(implProvider);
  }

  public static INativeReviewProvider provideNativeReviewProvider(NativeReviewProvider impl) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNativeReviewProvider(impl));
  }
}
