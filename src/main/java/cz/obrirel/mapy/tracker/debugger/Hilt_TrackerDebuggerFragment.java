/*
 * Injects the tracker debugger card once per instance through the component of a supertype acting
 * as component holder; the card itself goes to the injector cast as TrackerDebuggerFragment.
 */
package cz.obrirel.mapy.tracker.debugger;

import cz.obrirel.mapy.mvvm.CardViewActions;
import cz.obrirel.mapy.mvvm.CardMapMVVMFragment;
import cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for TrackerDebuggerFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_TrackerDebuggerFragment extends CardMapMVVMFragment<ITrackerDebuggerViewModel, CardViewActions> {
  /**
   * Flipped before the injector call, so repeated inject() calls do nothing, even after a failed
   * first one.
   */
  private boolean injected = false;

  Hilt_TrackerDebuggerFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TrackerDebuggerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTrackerDebuggerFragment(UnsafeCasts.<TrackerDebuggerFragment>unsafeCast(this));
    }
  }
}
