/*
 * Overrides the inject hook of ViewModelCardFragment so that CustomPointsFragment is injected
 * through the component obtained from this object as a GeneratedComponentManagerHolder, cast to
 * CustomPointsFragment_GeneratedInjector.
 */
package cz.obrirel.mapy.custompoints;

import cz.obrirel.mapy.custompoints.view.ICustomPointsViewActions;
import cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel;
import cz.obrirel.mapy.mvvm.ViewModelCardFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CustomPointsFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_CustomPointsFragment extends ViewModelCardFragment<ICustomPointsViewModel, ICustomPointsViewActions> {
  private boolean injected = false;

  Hilt_CustomPointsFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is raised before the injector call, which makes inject a no-op on every later
      // call, including after a failed attempt.
      injected = true;
      ((CustomPointsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCustomPointsFragment(UnsafeCasts.<CustomPointsFragment>unsafeCast(this));
    }
  }
}
