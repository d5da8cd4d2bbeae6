/*
 * Builds a NativeReviewProvider that wraps the ReviewProvider taken from the injected provider.
 * get() resolves that dependency on each call, and newInstance calls the constructor directly with
 * no null check on the argument.
 */
package cz.obrirel.mapy.poirating;

import cz.obrirel.mapapp.poidetail.ReviewProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeReviewProvider_Factory implements Factory<NativeReviewProvider> {
  private final Provider<ReviewProvider> nativeProvider;

  public NativeReviewProvider_Factory(Provider<ReviewProvider> nativeProvider) {
    this.nativeProvider = nativeProvider;
  }

  @Override
  public NativeReviewProvider get() {
    return newInstance(nativeProvider.get());
  }

  public static NativeReviewProvider_Factory create(Provider<ReviewProvider> nativeProvider) {
    return new NativeReviewProvider_Factory(nativeProvider);
  }

  public static NativeReviewProvider newInstance(ReviewProvider nativeProvider) {
    return new NativeReviewProvider(nativeProvider);
  }
}
