/*
 * Builds PhotoGalleryViewModel instances for Dagger. The factory keeps one Provider per
 * constructor argument. Each get() call resolves all six and passes the results to newInstance,
 * which calls the view-model constructor. create() is the static way to build the factory from its
 * providers. newInstance serves callers that already hold the six dependencies and want a view
 * model without any providers. Whether the dependency objects are shared between view models
 * depends on how each Provider is scoped, not on this class.
 */
package cz.obrirel.mapy.gallery.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.gallery.data.IPhotoGalleryProvider;
import cz.obrirel.mapy.gallery.data.PagedGalleryCache;
import cz.obrirel.mapy.likes.LikeProvider;
import cz.obrirel.mapy.stats.IPhotosStats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoGalleryViewModel_Factory implements Factory<PhotoGalleryViewModel> {
  /**
   * Providers are stored unresolved, so constructing the factory creates no dependency; values are
   * produced only when get() runs.
   */
  private final Provider<LikeProvider> likeProvider;

  private final Provider<IPhotosStats> photosStatsProvider;

  private final Provider<IPhotoGalleryProvider> photoGalleryProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<PagedGalleryCache> pagedGalleryCacheProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public PhotoGalleryViewModel_Factory(Provider<LikeProvider> likeProvider,
      Provider<IPhotosStats> photosStatsProvider,
      Provider<IPhotoGalleryProvider> photoGalleryProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<PagedGalleryCache> pagedGalleryCacheProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.likeProvider = likeProvider;
    this.photosStatsProvider = photosStatsProvider;
    this.photoGalleryProvider = photoGalleryProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.pagedGalleryCacheProvider = pagedGalleryCacheProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public PhotoGalleryViewModel get() {
    // Nothing is cached, so each get() yields a new PhotoGalleryViewModel. The providers are
    // resolved left to right, and if one throws, no view model is built.
    return newInstance(likeProvider.get(), photosStatsProvider.get(), photoGalleryProvider.get(), accountNotifierProvider.get(), pagedGalleryCacheProvider.get(), stateProvider.get());
  }

  public static PhotoGalleryViewModel_Factory create(Provider<LikeProvider> likeProvider,
      Provider<IPhotosStats> photosStatsProvider,
      Provider<IPhotoGalleryProvider> photoGalleryProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<PagedGalleryCache> pagedGalleryCacheProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new PhotoGalleryViewModel_Factory(likeProvider, photosStatsProvider, photoGalleryProvider, accountNotifierProvider, pagedGalleryCacheProvider, stateProvider);
  }

  /**
   * Lets callers build the view model straight from ready values, bypassing the providers; get()
   * also routes through here.
   */
  public static PhotoGalleryViewModel newInstance(LikeProvider likeProvider,
      IPhotosStats photosStats, IPhotoGalleryProvider photoGalleryProvider,
      IAccountNotifier accountNotifier, PagedGalleryCache pagedGalleryCache,
      SavedStateHandle state) {
    return new PhotoGalleryViewModel(likeProvider, photosStats, photoGalleryProvider, accountNotifier, pagedGalleryCache, state);
  }
}
