/*
 * Injects the trip planner card at most once per instance through the generated component of a
 * supertype that holds one, passing itself to the injector as TripPlannerFragment.
 */
package cz.obrirel.mapy.trip;

import cz.obrirel.mapy.trip.view.ITripPlannerView;
import cz.obrirel.mapy.trip.view.TripPlannerViewActions;
import cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for TripPlannerFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_TripPlannerFragment extends AccountCardFragment<ITripPlannerViewModel, ITripPlannerView, TripPlannerViewActions> {
  /**
   * Flipped before the injector call, so later calls skip injection, even after a failed first
   * call.
   */
  private boolean injected = false;

  Hilt_TripPlannerFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TripPlannerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTripPlannerFragment(UnsafeCasts.<TripPlannerFragment>unsafeCast(this));
    }
  }
}
