/*
 * Supplies IReviewReportViewActions from an IUiFlowController. get() fetches the controller from
 * its provider, and PoiRatingModule.INSTANCE.provideReviewReportViewActions produces the actions
 * from it.
 */
package cz.obrirel.mapy.poirating;

import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiRatingModule_ProvideReviewReportViewActionsFactory implements Factory<IReviewReportViewActions> {
  private final Provider<IUiFlowController> flowControllerProvider;

  public PoiRatingModule_ProvideReviewReportViewActionsFactory(
      Provider<IUiFlowController> flowControllerProvider) {
    // The controller provider is stored but not called, so the lookup waits until get().
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public IReviewReportViewActions get() {
    // Each call queries the provider again, and no actions object is kept in this class.
    return provideReviewReportViewActions(flowControllerProvider.get());
  }

  public static PoiRatingModule_ProvideReviewReportViewActionsFactory create(
      Provider<IUiFlowController> flowControllerProvider) {
    return new PoiRatingModule_ProvideReviewReportViewActionsFactory(flowControllerProvider);
  }

  public static IReviewReportViewActions provideReviewReportViewActions(
      IUiFlowController flowController) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PoiRatingModule.INSTANCE.provideReviewReportViewActions(flowController));
  }
}
