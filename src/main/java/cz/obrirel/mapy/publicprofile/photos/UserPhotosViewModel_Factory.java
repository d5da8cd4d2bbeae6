/*
 * Creates UserPhotosViewModel from an account notifier, a photo gallery source, a paged gallery
 * cache, user info, the saved-state handle and a connectivity service. Each provider is held until
 * get() is called. get() then asks every provider once and passes the results, in constructor
 * order, to newInstance. The static create() and newInstance() mirror this path, so a caller can
 * either build a reusable factory or construct the view model directly.
 */
package cz.obrirel.mapy.publicprofile.photos;

import androidx.lifecycle.SavedStateHandle;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.account.UserInfoProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.gallery.data.IPhotoGalleryProvider;
import cz.obrirel.mapy.gallery.data.PagedGalleryCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPhotosViewModel_Factory implements Factory<UserPhotosViewModel> {
  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IPhotoGalleryProvider> photoGalleryProvider;

  /**
   * The paged cache arrives from outside, so its lifetime follows the provider's scope rather than
   * the view model's.
   */
  private final Provider<PagedGalleryCache> pagedGalleryCacheProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  /**
   * The saved-state handle is resolved like every other dependency, so it must be available
   * wherever get() runs.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  /**
   * Stores the six providers without calling any of them.
   */
  public UserPhotosViewModel_Factory(Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IPhotoGalleryProvider> photoGalleryProvider,
      Provider<PagedGalleryCache> pagedGalleryCacheProvider,
      Provider<UserInfoProvider> userInfoProvider, Provider<SavedStateHandle> savedStateProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    this.accountNotifierProvider = accountNotifierProvider;
    this.photoGalleryProvider = photoGalleryProvider;
    this.pagedGalleryCacheProvider = pagedGalleryCacheProvider;
    this.userInfoProvider = userInfoProvider;
    this.savedStateProvider = savedStateProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public UserPhotosViewModel get() {
    // The account notifier is resolved first and the connectivity service last; if one provider
    // throws, the later ones are never called and no view model is made.
    return newInstance(accountNotifierProvider.get(), photoGalleryProvider.get(), pagedGalleryCacheProvider.get(), userInfoProvider.get(), savedStateProvider.get(), connectivityServiceProvider.get());
  }

  public static UserPhotosViewModel_Factory create(
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IPhotoGalleryProvider> photoGalleryProvider,
      Provider<PagedGalleryCache> pagedGalleryCacheProvider,
      Provider<UserInfoProvider> userInfoProvider, Provider<SavedStateHandle> savedStateProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    // A new factory is made on every call, because it holds provider state.
    return new UserPhotosViewModel_Factory(accountNotifierProvider, photoGalleryProvider, pagedGalleryCacheProvider, userInfoProvider, savedStateProvider, connectivityServiceProvider);
  }

  public static UserPhotosViewModel newInstance(IAccountNotifier accountNotifier,
      IPhotoGalleryProvider photoGalleryProvider, PagedGalleryCache pagedGalleryCache,
      UserInfoProvider userInfoProvider, SavedStateHandle savedState,
      IConnectivityService connectivityService) {
    // Values are handed over unchanged, and no null checks happen here.
    return new UserPhotosViewModel(accountNotifier, photoGalleryProvider, pagedGalleryCache, userInfoProvider, savedState, connectivityService);
  }
}
