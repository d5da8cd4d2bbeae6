package cz.obrirel.mapy.appwindow;

import cz.obrirel.mapy.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ApplicationWindowFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_ApplicationWindowFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ApplicationWindowFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ApplicationWindowFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectApplicationWindowFragment(UnsafeCasts.<ApplicationWindowFragment>unsafeCast(this));
    }
  }
}
