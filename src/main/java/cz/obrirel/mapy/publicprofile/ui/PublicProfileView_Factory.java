/*
 * Builds PublicProfileView instances for Dagger, keeping one Provider for each constructor
 * argument. get() asks every provider for its value and passes the six values to newInstance,
 * which calls the constructor directly. create() is the static entry point that hands the
 * providers in. Whether repeated get() calls share dependencies depends only on how each Provider
 * is scoped, because this factory holds nothing besides the final provider fields.
 */
package cz.obrirel.mapy.publicprofile.ui;

import cz.obrirel.mapy.map.content.ItemMapContent;
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewActions;
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel;
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions;
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewModel;
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicProfileView_Factory implements Factory<PublicProfileView> {
  private final Provider<IUserReviewsViewModel> reviewsViewModelProvider;

  private final Provider<IUserReviewsViewActions> reviewsViewActionsProvider;

  private final Provider<IUserPhotosViewModel> photosViewModelProvider;

  private final Provider<IUserPhotosViewActions> photosViewActionsProvider;

  /**
   * The map content is typed to UserPoiReview items, so only a provider bound for that exact
   * generic type fills this slot.
   */
  private final Provider<ItemMapContent<UserPoiReview>> ratingsMapControllerProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  public PublicProfileView_Factory(Provider<IUserReviewsViewModel> reviewsViewModelProvider,
      Provider<IUserReviewsViewActions> reviewsViewActionsProvider,
      Provider<IUserPhotosViewModel> photosViewModelProvider,
      Provider<IUserPhotosViewActions> photosViewActionsProvider,
      Provider<ItemMapContent<UserPoiReview>> ratingsMapControllerProvider,
      Provider<IUnitFormats> unitFormatsProvider) {
    this.reviewsViewModelProvider = reviewsViewModelProvider;
    this.reviewsViewActionsProvider = reviewsViewActionsProvider;
    this.photosViewModelProvider = photosViewModelProvider;
    this.photosViewActionsProvider = photosViewActionsProvider;
    this.ratingsMapControllerProvider = ratingsMapControllerProvider;
    this.unitFormatsProvider = unitFormatsProvider;
  }

  @Override
  public PublicProfileView get() {
    // Every provider is resolved on each call, in constructor-parameter order; if one throws,
    // creation stops before the view is constructed.
    return newInstance(reviewsViewModelProvider.get(), reviewsViewActionsProvider.get(), photosViewModelProvider.get(), photosViewActionsProvider.get(), ratingsMapControllerProvider.get(), unitFormatsProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing, so no dependency is created until get() runs.
   */
  public static PublicProfileView_Factory create(
      Provider<IUserReviewsViewModel> reviewsViewModelProvider,
      Provider<IUserReviewsViewActions> reviewsViewActionsProvider,
      Provider<IUserPhotosViewModel> photosViewModelProvider,
      Provider<IUserPhotosViewActions> photosViewActionsProvider,
      Provider<ItemMapContent<UserPoiReview>> ratingsMapControllerProvider,
      Provider<IUnitFormats> unitFormatsProvider) {
    return new PublicProfileView_Factory(reviewsViewModelProvider, reviewsViewActionsProvider, photosViewModelProvider, photosViewActionsProvider, ratingsMapControllerProvider, unitFormatsProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build the view without providers; the
   * argument order must match the PublicProfileView constructor.
   */
  public static PublicProfileView newInstance(IUserReviewsViewModel reviewsViewModel,
      IUserReviewsViewActions reviewsViewActions, IUserPhotosViewModel photosViewModel,
      IUserPhotosViewActions photosViewActions,
      ItemMapContent<UserPoiReview> ratingsMapController, IUnitFormats unitFormats) {
    return new PublicProfileView(reviewsViewModel, reviewsViewActions, photosViewModel, photosViewActions, ratingsMapController, unitFormats);
  }
}
