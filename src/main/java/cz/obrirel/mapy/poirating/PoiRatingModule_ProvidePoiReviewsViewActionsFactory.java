/*
 * Supplies the action handler for the POI reviews screen. It combines the hosting Fragment, the UI
 * flow controller, the reviews view model, rating statistics, the account controller and the user
 * licence manager. get() resolves all six providers and delegates to providePoiReviewsViewActions,
 * which calls PoiRatingModule.INSTANCE and throws if that returns null. The view model comes
 * through its own provider, so it is obtained when get() runs rather than when the factory is
 * created.
 */
package cz.obrirel.mapy.poirating;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapapp.userlicence.UserLicenceManager;
import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsViewActions;
import cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvidePoiReviewsViewActionsFactory implements Factory<IPoiReviewsViewActions> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IPoiReviewsViewModel> viewModelProvider;

  private final Provider<IPoiRatingStats> statsProvider;

  private final Provider<IAccountController> accControllerProvider;

  private final Provider<UserLicenceManager> licenceManagerProvider;

  /**
   * The six providers are stored unresolved. Keep this parameter order in step with create and
   * with the argument order in get().
   */
  public PoiRatingModule_ProvidePoiReviewsViewActionsFactory(Provider<Fragment> fragmentProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IPoiReviewsViewModel> viewModelProvider, Provider<IPoiRatingStats> statsProvider,
      Provider<IAccountController> accControllerProvider,
      Provider<UserLicenceManager> licenceManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.statsProvider = statsProvider;
    this.accControllerProvider = accControllerProvider;
    this.licenceManagerProvider = licenceManagerProvider;
  }

  @Override
  public IPoiReviewsViewActions get() {
    // Each call fetches the current values from all six providers and returns whatever the module
    // builds from them. No result is cached here.
    return providePoiReviewsViewActions(fragmentProvider.get(), flowControllerProvider.get(), viewModelProvider.get(), statsProvider.get(), accControllerProvider.get(), licenceManagerProvider.get());
  }

  public static PoiRatingModule_ProvidePoiReviewsViewActionsFactory create(
      Provider<Fragment> fragmentProvider, Provider<IUiFlowController> flowControllerProvider,
      Provider<IPoiReviewsViewModel> viewModelProvider, Provider<IPoiRatingStats> statsProvider,
      Provider<IAccountController> accControllerProvider,
      Provider<UserLicenceManager> licenceManagerProvider) {
    return new PoiRatingModule_ProvidePoiReviewsViewActionsFactory(fragmentProvider, flowControllerProvider, viewModelProvider, statsProvider, accControllerProvider, licenceManagerProvider);
  }

  /**
   * Static form for callers that already hold the six dependencies and need no providers.
   */
  public static IPoiReviewsViewActions providePoiReviewsViewActions(Fragment fragment,
      IUiFlowController flowController, IPoiReviewsViewModel viewModel,
      IPoiRatingStats stats, IAccountController accController,
      UserLicenceManager licenceManager) {
    // A null from the module surfaces here as a NullPointerException instead of failing later at
    // some point of use.
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.providePoiReviewsViewActions(fragment, flowController, viewModel, stats, accController, licenceManager));
  }
}
