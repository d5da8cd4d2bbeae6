/*
 * Supplies IReviewReactionViewActions built from an IUiFlowController. get() fetches the
 * controller from its provider, and PoiRatingModule.INSTANCE.provideReviewReactionViewActions
 * produces the actions from it.
 */
package cz.obrirel.mapy.poirating;

import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvideReviewReactionViewActionsFactory implements Factory<IReviewReactionViewActions> {
  private final Provider<IUiFlowController> flowControllerProvider;

  public PoiRatingModule_ProvideReviewReactionViewActionsFactory(
      Provider<IUiFlowController> flowControllerProvider) {
    // Only the provider is stored, so the controller itself is not requested until get() runs.
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public IReviewReactionViewActions get() {
    // The controller is looked up again on every call.
    return provideReviewReactionViewActions(flowControllerProvider.get());
  }

  public static PoiRatingModule_ProvideReviewReactionViewActionsFactory create(
      Provider<IUiFlowController> flowControllerProvider) {
    return new PoiRatingModule_ProvideReviewReactionViewActionsFactory(flowControllerProvider);
  }

  public static IReviewReactionViewActions provideReviewReactionViewActions(
      IUiFlowController flowController) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.provideReviewReactionViewActions(flowController));
  }
}
