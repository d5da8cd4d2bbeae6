/*
 * Builds LikeProvider instances for Dagger. The factory keeps providers for a NativeLikeProvider,
 * Android Resources and a CoroutineScope. get() resolves all three and passes them to newInstance,
 * which calls the LikeProvider constructor. create() builds the factory from those providers.
 * newInstance serves callers that already hold the three values.
 */
package cz.obrirel.mapy.likes;

import android.content.res.Resources;

import cz.obrirel.mapapp.likes.NativeLikeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LikeProvider_Factory implements Factory<LikeProvider> {
  private final Provider<NativeLikeProvider> providerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public LikeProvider_Factory(Provider<NativeLikeProvider> providerProvider,
      Provider<Resources> resourcesProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.providerProvider = providerProvider;
    this.resourcesProvider = resourcesProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public LikeProvider get() {
    // Nothing is cached here, so every get() constructs a separate LikeProvider. The providers are
    // resolved in constructor order, and if one throws, no instance is built.
    return newInstance(providerProvider.get(), resourcesProvider.get(), coroutineScopeProvider.get());
  }

  public static LikeProvider_Factory create(Provider<NativeLikeProvider> providerProvider,
      Provider<Resources> resourcesProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new LikeProvider_Factory(providerProvider, resourcesProvider, coroutineScopeProvider);
  }

  public static LikeProvider newInstance(NativeLikeProvider provider, Resources resources,
      CoroutineScope coroutineScope) {
    return new LikeProvider(provider, resources, coroutineScope);
  }
}
