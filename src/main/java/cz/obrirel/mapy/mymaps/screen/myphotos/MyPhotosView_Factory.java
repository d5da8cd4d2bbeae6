/*
 * Supplies MyPhotosView built from photo view actions and onboarding preferences, both taken from
 * providers when get() runs.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos;

import cz.obrirel.mapy.mymaps.data.IOnBoardingPreferences;
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPhotosView_Factory implements Factory<MyPhotosView> {
  private final Provider<IUserPhotosViewActions> photoActionsProvider;

  private final Provider<IOnBoardingPreferences> onBoardingPreferencesProvider;

  public MyPhotosView_Factory(Provider<IUserPhotosViewActions> photoActionsProvider,
      Provider<IOnBoardingPreferences> onBoardingPreferencesProvider) {
    this.photoActionsProvider = photoActionsProvider;
    this.onBoardingPreferencesProvider = onBoardingPreferencesProvider;
  }

  @Override
  public MyPhotosView get() {
    // Both providers are read on every call, photo actions first, and a new MyPhotosView is
    // returned each time.
    return newInstance(photoActionsProvider.get(), onBoardingPreferencesProvider.get());
  }

  /**
   * Stores the two providers without resolving them, so building the factory touches neither
   * dependency.
   */
  public static MyPhotosView_Factory create(Provider<IUserPhotosViewActions> photoActionsProvider,
      Provider<IOnBoardingPreferences> onBoardingPreferencesProvider) {
    return new MyPhotosView_Factory(photoActionsProvider, onBoardingPreferencesProvider);
  }

  public static MyPhotosView newInstance(IUserPhotosViewActions photoActions,
      IOnBoardingPreferences onBoardingPreferences) {
    return new MyPhotosView(photoActions, onBoardingPreferences);
  }
}
