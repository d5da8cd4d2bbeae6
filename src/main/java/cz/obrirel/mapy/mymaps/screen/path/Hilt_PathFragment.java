/*
 * Hands a PathFragment its dependencies: inject() looks up the PathFragment injector in the
 * component held by this same object and passes the object to it, cast to PathFragment.
 */
package cz.obrirel.mapy.mymaps.screen.path;

import cz.obrirel.mapy.map.CardMapFragment;

import cz.obrirel.mapy.mvvm.ViewModelCardFragment;
import cz.obrirel.mapy.mymaps.screen.path.view.IPathViewActions;
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PathFragment: injects the fragment in onAttach through the component of its Hilt base.
 */
public abstract class Hilt_PathFragment extends ViewModelCardFragment<IPathViewModel, IPathViewActions> {
  /**
   * True once inject() has started, which turns later calls into no-ops, even after an injection
   * that threw.
   */
  private boolean injected = false;

  Hilt_PathFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      // A ClassCastException is thrown here if the object is not a
      // GeneratedComponentManagerHolder.
      injected = true;
      ((PathFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPathFragment(UnsafeCasts.<PathFragment>unsafeCast(this));
    }
  }
}
