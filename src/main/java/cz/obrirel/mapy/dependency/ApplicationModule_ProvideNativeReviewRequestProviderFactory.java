/*
 * Binds IReviewRequestProvider to a NativeReviewRequestProvider. The concrete object comes from
 * implProvider and goes through ApplicationModule.INSTANCE, and the result is null-checked before
 * it is returned.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.poirating.NativeReviewRequestProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNativeReviewRequestProviderFactory implements Factory<IReviewRequestProvider> {
  private final Provider<NativeReviewRequestProvider> implProvider;

  public ApplicationModule_ProvideNativeReviewRequestProviderFactory(
      Provider<NativeReviewRequestProvider> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IReviewRequestProvider get() {
    // Each call resolves a NativeReviewRequestProvider from implProvider. Nothing is stored in
    // this factory.
    return provideNativeReviewRequestProvider(implProvider.get());
  }

  public static ApplicationModule_ProvideNativeReviewRequestProviderFactory create(
      Provider<NativeReviewRequestProvider> implProvider) {
    return new ApplicationModule_ProvideNativeReviewRequestProviderFactory(implProvider);
  }

  public static IReviewRequestProvider provideNativeReviewRequestProvider(
      NativeReviewRequestProvider impl) {
    // Can be called directly with an implementation already at hand. A null module result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNativeReviewRequestProvider(impl));
  }
}
