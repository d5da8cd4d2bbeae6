/*
 * Runs member injection for the tracker overview screen at most once per instance; the generated
 * component comes from a supertype that holds one, and the screen is passed as
 * TrackerOverviewFragment.
 */
package cz.obrirel.mapy.tracker.overview;

import cz.obrirel.kommons.mvvm.IViewActions;
import cz.obrirel.mapy.mvvm.MapyFragment;
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewView;
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for TrackerOverviewFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_TrackerOverviewFragment extends MapyFragment<ITrackerViewModel, IViewActions, ITrackerOverviewView> {
  /**
   * Set before injecting, so later inject() calls on the same instance return at once.
   */
  private boolean injected = false;

  Hilt_TrackerOverviewFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TrackerOverviewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTrackerOverviewFragment(UnsafeCasts.<TrackerOverviewFragment>unsafeCast(this));
    }
  }
}
