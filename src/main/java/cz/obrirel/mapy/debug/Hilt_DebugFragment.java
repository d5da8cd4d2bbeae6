/*
 * Supplies inject() to the MapyFragment base; the fragment's members come from the component that
 * the fragment itself exposes.
 */
package cz.obrirel.mapy.debug;

import cz.obrirel.mapy.debug.view.DebugView;
import cz.obrirel.mapy.debug.view.DebugViewActions;
import cz.obrirel.mapy.debug.viewmodel.DebugViewModel;
import cz.obrirel.mapy.mvvm.MapyFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DebugFragment: injects the fragment in onAttach through the component of its Hilt base.
 */
public abstract class Hilt_DebugFragment extends MapyFragment<DebugViewModel, DebugViewActions, DebugView> {
  private boolean injected = false;

  Hilt_DebugFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so injection runs at most once per instance even if it
      // throws. The object must implement GeneratedComponentManagerHolder, or the cast fails.
      injected = true;
      ((DebugFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDebugFragment(UnsafeCasts.<DebugFragment>unsafeCast(this));
    }
  }
}
