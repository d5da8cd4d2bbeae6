/*
 * Creates MyReviewsView objects from four dependencies: unit formatting, review view actions, a
 * map content holder of UserPoiReview items and onboarding preferences. The constructor and create
 * only keep providers. get() resolves each provider once per call and forwards the values to
 * newInstance, which invokes the view's constructor in the same parameter order.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews;

import cz.obrirel.mapy.map.content.ItemMapContent;
import cz.obrirel.mapy.mymaps.data.IOnBoardingPreferences;
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions;
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates an instance of {@link MyReviewsView}.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class MyReviewsView_Factory implements Factory<MyReviewsView> {
  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IUserReviewsViewActions> reviewsViewActionsProvider;

  // Holds map content typed to UserPoiReview, so a holder of any other item type does not match
  // this provider.
  private final Provider<ItemMapContent<UserPoiReview>> reviewsItemsMapControllerProvider;

  private final Provider<IOnBoardingPreferences> onBoardingPreferencesProvider;

  public MyReviewsView_Factory(Provider<IUnitFormats> unitFormatsProvider,
      Provider<IUserReviewsViewActions> reviewsViewActionsProvider,
      Provider<ItemMapContent<UserPoiReview>> reviewsItemsMapControllerProvider,
      Provider<IOnBoardingPreferences> onBoardingPreferencesProvider) {
    this.unitFormatsProvider = unitFormatsProvider;
    this.reviewsViewActionsProvider = reviewsViewActionsProvider;
    this.reviewsItemsMapControllerProvider = reviewsItemsMapControllerProvider;
    this.onBoardingPreferencesProvider = onBoardingPreferencesProvider;
  }

  @Override
  public MyReviewsView get() {
    // Resolution follows the argument list, from unit formats first to onboarding preferences
    // last. An exception from an earlier provider stops the later ones from being requested.
    return newInstance(unitFormatsProvider.get(), reviewsViewActionsProvider.get(), reviewsItemsMapControllerProvider.get(), onBoardingPreferencesProvider.get());
  }

  public static MyReviewsView_Factory create(Provider<IUnitFormats> unitFormatsProvider,
      Provider<IUserReviewsViewActions> reviewsViewActionsProvider,
      Provider<ItemMapContent<UserPoiReview>> reviewsItemsMapControllerProvider,
      Provider<IOnBoardingPreferences> onBoardingPreferencesProvider) {
    return new MyReviewsView_Factory(unitFormatsProvider, reviewsViewActionsProvider, reviewsItemsMapControllerProvider, onBoardingPreferencesProvider);
  }

  public static MyReviewsView newInstance(IUnitFormats unitFormats,
      IUserReviewsViewActions reviewsViewActions,
      ItemMapContent<UserPoiReview> reviewsItemsMapController,
      IOnBoardingPreferences onBoardingPreferences) {
    // Can also be called directly when all four dependencies are already at hand, bypassing
    // providers entirely.
    return new MyReviewsView(unitFormats, reviewsViewActions, reviewsItemsMapController, onBoardingPreferences);
  }
}
