package cz.obrirel.mapy.route;

import cz.obrirel.mapy.map.CardMapFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for RoutePlannerFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_RoutePlannerFragment extends CardMapFragment {
  private boolean injected = false;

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
