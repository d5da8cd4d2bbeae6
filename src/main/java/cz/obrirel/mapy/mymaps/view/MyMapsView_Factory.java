/*
 * Builds MyMapsView objects from fourteen providers. These cover the host fragment, onboarding
 * preferences, screen-level actions and the sub-screen views for login, places, activities,
 * reviews and photos, along with the view models and actions that go with them. get resolves every
 * provider on each call and forwards the values, in order, to newInstance, which calls the
 * MyMapsView constructor. create builds the factory from the same providers without resolving any
 * of them.
 */
package cz.obrirel.mapy.mymaps.view;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.mvvm.ScreenViewActions;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.data.IOnBoardingPreferences;
import cz.obrirel.mapy.mymaps.screen.login.IMyMapsLoginViewActions;
import cz.obrirel.mapy.mymaps.screen.login.MyMapsLoginView;
import cz.obrirel.mapy.mymaps.screen.myactivities.view.MyActivitiesView;
import cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.IMyActivitiesViewModel;
import cz.obrirel.mapy.mymaps.screen.myphotos.MyPhotosView;
import cz.obrirel.mapy.mymaps.screen.myplaces.view.MyPlacesView;
import cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel.IMyPlacesViewModel;
import cz.obrirel.mapy.mymaps.screen.myreviews.MyReviewsView;
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel;
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fourteen provider fields line up one-to-one with the constructor, create, get and
 * newInstance parameters. Adding or removing a dependency means editing all five places together.
 */
public final class MyMapsView_Factory implements Factory<MyMapsView> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IOnBoardingPreferences> onBoardingPreferencesProvider;

  /**
   * The photos view model is listed third, separate from photosViewProvider, which comes last.
   * Both must keep their positions when arguments are forwarded.
   */
  private final Provider<IUserPhotosViewModel> photosViewModelProvider;

  private final Provider<ScreenViewActions> screenViewActionsProvider;

  private final Provider<IMyMapsActions> myMapsActionsProvider;

  /**
   * The login screen gets a concrete view class plus an actions interface. Places, activities and
   * reviews each get a view class plus a view-model interface.
   */
  private final Provider<MyMapsLoginView> loginViewProvider;

  private final Provider<IMyMapsLoginViewActions> loginViewActionsProvider;

  private final Provider<MyPlacesView> placesViewProvider;

  private final Provider<IMyPlacesViewModel> placesViewModelProvider;

  private final Provider<MyActivitiesView> activitiesViewProvider;

  private final Provider<IMyActivitiesViewModel> activitiesViewModelProvider;

  private final Provider<MyReviewsView> reviewsViewProvider;

  private final Provider<IUserReviewsViewModel> reviewsViewModelProvider;

  private final Provider<MyPhotosView> photosViewProvider;

  /**
   * Only stores references, and a null provider only fails once get calls it.
   */
  public MyMapsView_Factory(Provider<Fragment> fragmentProvider,
      Provider<IOnBoardingPreferences> onBoardingPreferencesProvider,
      Provider<IUserPhotosViewModel> photosViewModelProvider,
      Provider<ScreenViewActions> screenViewActionsProvider,
      Provider<IMyMapsActions> myMapsActionsProvider, Provider<MyMapsLoginView> loginViewProvider,
      Provider<IMyMapsLoginViewActions> loginViewActionsProvider,
      Provider<MyPlacesView> placesViewProvider,
      Provider<IMyPlacesViewModel> placesViewModelProvider,
      Provider<MyActivitiesView> activitiesViewProvider,
      Provider<IMyActivitiesViewModel> activitiesViewModelProvider,
      Provider<MyReviewsView> reviewsViewProvider,
      Provider<IUserReviewsViewModel> reviewsViewModelProvider,
      Provider<MyPhotosView> photosViewProvider) {
    this.fragmentProvider = fragmentProvider;
    this.onBoardingPreferencesProvider = onBoardingPreferencesProvider;
    this.photosViewModelProvider = photosViewModelProvider;
    this.screenViewActionsProvider = screenViewActionsProvider;
    this.myMapsActionsProvider = myMapsActionsProvider;
    this.loginViewProvider = loginViewProvider;
    this.loginViewActionsProvider = loginViewActionsProvider;
    this.placesViewProvider = placesViewProvider;
    this.placesViewModelProvider = placesViewModelProvider;
    this.activitiesViewProvider = activitiesViewProvider;
    this.activitiesViewModelProvider = activitiesViewModelProvider;
    this.reviewsViewProvider = reviewsViewProvider;
    this.reviewsViewModelProvider = reviewsViewModelProvider;
    this.photosViewProvider = photosViewProvider;
  }

  /**
   * Every call creates a new MyMapsView and calls get on all fourteen providers. Whether those
   * values are new objects depends on each provider, not on this factory.
   */
  @Override
  public MyMapsView get() {
    // Arguments are positional and follow the field order exactly. Swapping two of them would hand
    // MyMapsView the wrong dependency if their types allowed it.
    return newInstance(fragmentProvider.get(), onBoardingPreferencesProvider.get(), photosViewModelProvider.get(), screenViewActionsProvider.get(), myMapsActionsProvider.get(), loginViewProvider.get(), loginViewActionsProvider.get(), placesViewProvider.get(), placesViewModelProvider.get(), activitiesViewProvider.get(), activitiesViewModelProvider.get(), reviewsViewProvider.get(), reviewsViewModelProvider.get(), photosViewProvider.get());
  }

  /**
   * Mirrors the constructor's parameter list and passes the providers through unchanged.
   */
  public static MyMapsView_Factory create(Provider<Fragment> fragmentProvider,
      Provider<IOnBoardingPreferences> onBoardingPreferencesProvider,
      Provider<IUserPhotosViewModel> photosViewModelProvider,
      Provider<ScreenViewActions> screenViewActionsProvider,
      Provider<IMyMapsActions> myMapsActionsProvider, Provider<MyMapsLoginView> loginViewProvider,
      Provider<IMyMapsLoginViewActions> loginViewActionsProvider,
      Provider<MyPlacesView> placesViewProvider,
      Provider<IMyPlacesViewModel> placesViewModelProvider,
      Provider<MyActivitiesView> activitiesViewProvider,
      Provider<IMyActivitiesViewModel> activitiesViewModelProvider,
      Provider<MyReviewsView> reviewsViewProvider,
      Provider<IUserReviewsViewModel> reviewsViewModelProvider,
      Provider<MyPhotosView> photosViewProvider) {
    return new MyMapsView_Factory(fragmentProvider, onBoardingPreferencesProvider, photosViewModelProvider, screenViewActionsProvider, myMapsActionsProvider, loginViewProvider, loginViewActionsProvider, placesViewProvider, placesViewModelProvider, activitiesViewProvider, activitiesViewModelProvider, reviewsViewProvider, reviewsViewModelProvider, photosViewProvider);
  }

  /**
   * Lets callers build MyMapsView from resolved values without providers. The parameter order must
   * stay the same as the MyMapsView constructor's.
   */
  public static MyMapsView newInstance(Fragment fragment,
      IOnBoardingPreferences onBoardingPreferences, IUserPhotosViewModel photosViewModel,
      ScreenViewActions screenViewActions, IMyMapsActions myMapsActions,
      MyMapsLoginView loginView, IMyMapsLoginViewActions loginViewActions, MyPlacesView placesView,
      IMyPlacesViewModel placesViewModel, MyActivitiesView activitiesView,
      IMyActivitiesViewModel activitiesViewModel, MyReviewsView reviewsView,
      IUserReviewsViewModel reviewsViewModel, MyPhotosView photosView) {
    return new MyMapsView(fragment, onBoardingPreferences, photosViewModel, screenViewActions, myMapsActions, loginView, loginViewActions, placesView, placesViewModel, activitiesView, activitiesViewModel, reviewsView, reviewsViewModel, photosView);
  }
}
