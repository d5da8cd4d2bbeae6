/*
 * Supplies the review archive's view actions from the hosting Fragment and the UI flow controller.
 * get() reads both providers when called and passes them to
 * PoiRatingModule.INSTANCE.provideReviewArchiveViewActions. checkNotNullFromProvides rejects a
 * null result with a NullPointerException.
 */
package cz.obrirel.mapy.poirating;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvideReviewArchiveViewActionsFactory implements Factory<IReviewArchiveViewActions> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  public PoiRatingModule_ProvideReviewArchiveViewActionsFactory(
      Provider<Fragment> fragmentProvider,
      Provider<IUiFlowController> flowControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public IReviewArchiveViewActions get() {
    // Nothing is cached, so each call yields whatever object the module returns for the current
    // fragment and controller.
    return provideReviewArchiveViewActions(fragmentProvider.get(), flowControllerProvider.get());
  }

  public static PoiRatingModule_ProvideReviewArchiveViewActionsFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<IUiFlowController> flowControllerProvider) {
    return new PoiRatingModule_ProvideReviewArchiveViewActionsFactory(fragmentProvider, flowControllerProvider);
  }

  public static IReviewArchiveViewActions provideReviewArchiveViewActions(Fragment fragment,
      IUiFlowController flowController) {
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.provideReviewArchiveViewActions(fragment, flowController));
  }
}
