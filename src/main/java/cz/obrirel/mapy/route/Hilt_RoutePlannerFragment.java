/*
 * Injects the route planner card at most once per instance: this object is cast to a component
 * holder provided by a supertype, and that holder's component, cast to the route planner injector,
 * receives it.
 */
package cz.obrirel.mapy.route;

import cz.obrirel.mapy.mvvm.ViewModelCardFragment;
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions;
import cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for RoutePlannerFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_RoutePlannerFragment extends ViewModelCardFragment<IRoutePlannerViewModel, IRoutePlannerViewActions> {
  private boolean injected = false;

  /**
   * Package-private; only classes of this package can subclass it.
   */
  Hilt_RoutePlannerFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RoutePlannerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRoutePlannerFragment(UnsafeCasts.<RoutePlannerFragment>unsafeCast(this));
    }
  }
}
