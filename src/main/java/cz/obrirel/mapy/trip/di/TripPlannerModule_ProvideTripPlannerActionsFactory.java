/*
 * Supplies TripPlannerViewActions by passing the UI flow controller from its single provider to
 * TripPlannerModule. Each get() produces a new result, and a null returned by the module becomes a
 * NullPointerException.
 */
package cz.obrirel.mapy.trip.di;

import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.trip.view.TripPlannerViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripPlannerModule_ProvideTripPlannerActionsFactory implements Factory<TripPlannerViewActions> {
  private final Provider<IUiFlowController> flowControllerProvider;

  public TripPlannerModule_ProvideTripPlannerActionsFactory(
      Provider<IUiFlowController> flowControllerProvider) {
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public TripPlannerViewActions get() {
    return provideTripPlannerActions(flowControllerProvider.get());
  }

  public static TripPlannerModule_ProvideTripPlannerActionsFactory create(
      Provider<IUiFlowController> flowControllerProvider) {
    return new TripPlannerModule_ProvideTripPlannerActionsFactory(flowControllerProvider);
  }

  public static TripPlannerViewActions provideTripPlannerActions(
      IUiFlowController flowController) {
    // Being static, this method lets a component call the module directly without allocating a
    // factory, and the same null check still applies.
    return Preconditions.checkNotNullFromProvides(TripPlannerModule.INSTANCE.provideTripPlannerActions(flowController));
  }
}
