/*
 * Creates a PagedUserReviewsCache from an INativeReviewProvider and a PagingDataCache. get()
 * resolves both providers each time, and newInstance passes them to the constructor in that order.
 * The factory keeps no instance, so each get() returns a new PagedUserReviewsCache, even when the
 * providers hand back a shared PagingDataCache.
 */
package cz.obrirel.mapy.poirating;

import cz.obrirel.mapy.utils.coroutinecache.PagingDataCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedUserReviewsCache_Factory implements Factory<PagedUserReviewsCache> {
  private final Provider<INativeReviewProvider> reviewProvider;

  private final Provider<PagingDataCache> cacheProvider;

  public PagedUserReviewsCache_Factory(Provider<INativeReviewProvider> reviewProvider,
      Provider<PagingDataCache> cacheProvider) {
    this.reviewProvider = reviewProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PagedUserReviewsCache get() {
    return newInstance(reviewProvider.get(), cacheProvider.get());
  }

  public static PagedUserReviewsCache_Factory create(
      Provider<INativeReviewProvider> reviewProvider, Provider<PagingDataCache> cacheProvider) {
    return new PagedUserReviewsCache_Factory(reviewProvider, cacheProvider);
  }

  public static PagedUserReviewsCache newInstance(INativeReviewProvider reviewProvider,
      PagingDataCache cache) {
    return new PagedUserReviewsCache(reviewProvider, cache);
  }
}
