/*
 * Injects the tracker pre-start screen once per instance: a supertype supplies the component
 * holder, whose component, cast to this screen's injector, receives the instance as
 * TrackerPrestartFragment.
 */
package cz.obrirel.mapy.tracker.prestart;

import cz.obrirel.kommons.mvvm.IViewActions;
import cz.obrirel.mapy.mvvm.MapyFragment;
import cz.obrirel.mapy.tracker.prestart.view.ITrackerPrestartView;
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for TrackerPrestartFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_TrackerPrestartFragment extends MapyFragment<ITrackerViewModel, IViewActions, ITrackerPrestartView> {
  /**
   * Set true before the injector runs, so any further inject() on this instance is skipped.
   */
  private boolean injected = false;

  Hilt_TrackerPrestartFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TrackerPrestartFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTrackerPrestartFragment(UnsafeCasts.<TrackerPrestartFragment>unsafeCast(this));
    }
  }
}
