/*
 * Builds PagedGalleryCache objects for Dagger: each get() pulls one photo gallery provider and one
 * paging data cache from the stored providers and passes both, in that order, to the constructor
 * through newInstance, so every call yields a new cache object.
 */
package cz.obrirel.mapy.gallery.data;

import cz.obrirel.mapy.utils.coroutinecache.PagingDataCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedGalleryCache_Factory implements Factory<PagedGalleryCache> {
  private final Provider<IPhotoGalleryProvider> photoGalleryProvider;

  private final Provider<PagingDataCache> cacheProvider;

  public PagedGalleryCache_Factory(Provider<IPhotoGalleryProvider> photoGalleryProvider,
      Provider<PagingDataCache> cacheProvider) {
    this.photoGalleryProvider = photoGalleryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PagedGalleryCache get() {
    return newInstance(photoGalleryProvider.get(), cacheProvider.get());
  }

  public static PagedGalleryCache_Factory create(Provider<IPhotoGalleryProvider> photoGalleryProvider,
      Provider<PagingDataCache> cacheProvider) {
    return new PagedGalleryCache_Factory(photoGalleryProvider, cacheProvider);
  }

  /**
   * Static so callers that already hold both values can build the cache without any providers.
   */
  public static PagedGalleryCache newInstance(IPhotoGalleryProvider photoGalleryProvider,
      PagingDataCache cache) {
    return new PagedGalleryCache(photoGalleryProvider, cache);
  }
}
