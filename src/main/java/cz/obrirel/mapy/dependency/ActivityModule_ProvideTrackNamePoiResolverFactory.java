/*
 * Adapts an IPoiResolver into an ITrackNamePoiResolver. get() resolves the IPoiResolver provider
 * and passes it to ActivityModule.INSTANCE.provideTrackNamePoiResolver, then returns its non-null
 * result.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.poidetail.provider.IPoiResolver;
import cz.obrirel.mapy.tracker.resolver.ITrackNamePoiResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTrackNamePoiResolverFactory implements Factory<ITrackNamePoiResolver> {
  private final Provider<IPoiResolver> poiResolverProvider;

  public ActivityModule_ProvideTrackNamePoiResolverFactory(
      Provider<IPoiResolver> poiResolverProvider) {
    this.poiResolverProvider = poiResolverProvider;
  }

  @Override
  public ITrackNamePoiResolver get() {
    // The resolver provider is consulted on every get() call and never cached in this factory.
    return provideTrackNamePoiResolver(poiResolverProvider.get());
  }

  public static ActivityModule_ProvideTrackNamePoiResolverFactory create(
      Provider<IPoiResolver> poiResolverProvider) {
    return new ActivityModule_ProvideTrackNamePoiResolverFactory(poiResolverProvider);
  }

  public static ITrackNamePoiResolver provideTrackNamePoiResolver(IPoiResolver poiResolver) {
    // Throws NullPointerException if the module returns null instead of a resolver.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideTrackNamePoiResolver(poiResolver));
  }
}
