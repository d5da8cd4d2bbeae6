/*
 * Hands a MyActivityFragment its dependencies: inject() reads the component held by this same
 * object and passes the object, cast to MyActivityFragment, to that component's MyActivityFragment
 * injector.
 */
package cz.obrirel.mapy.mymaps.screen.activity;

import cz.obrirel.mapy.map.CardMapFragment;
import cz.obrirel.mapy.mvvm.CardViewActions;
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel;

import cz.obrirel.mapy.mvvm.ViewModelCardFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MyActivityFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_MyActivityFragment extends ViewModelCardFragment<IMyActivityViewModel, CardViewActions> {
  /**
   * Set to true before the injector runs, so later inject() calls do nothing and an injection that
   * throws is not attempted again.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_MyActivityFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The checked cast to GeneratedComponentManagerHolder throws ClassCastException if the
      // concrete object does not implement it.
      injected = true;
      ((MyActivityFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyActivityFragment(UnsafeCasts.<MyActivityFragment>unsafeCast(this));
    }
  }
}
