/*
 * Hands a MultiselectionFragment its dependencies: inject() asks the component held by this same
 * object for the MultiselectionFragment injector and passes the object to it, cast to
 * MultiselectionFragment. The base is MapyFragment, typed by view model, view actions and view,
 * not the card fragment base.
 */
package cz.obrirel.mapy.mymaps.screen.selection;

import cz.obrirel.mapy.BaseFragment;

import cz.obrirel.mapy.mvvm.MapyFragment;
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiSelectionView;
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiselectionViewActions;
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MultiselectionFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_MultiselectionFragment extends MapyFragment<IMultiselectionViewModel, IMultiselectionViewActions, IMultiSelectionView> {
  /**
   * Set before the injector call, so inject() runs its body at most once per instance and a failed
   * injection is not retried.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_MultiselectionFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The explicit cast throws ClassCastException if the object does not implement
      // GeneratedComponentManagerHolder.
      injected = true;
      ((MultiselectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMultiselectionFragment(UnsafeCasts.<MultiselectionFragment>unsafeCast(this));
    }
  }
}
