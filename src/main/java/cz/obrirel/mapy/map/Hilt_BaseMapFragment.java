package cz.obrirel.mapy.map;

import cz.obrirel.mapy.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for BaseMapFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_BaseMapFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BaseMapFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseMapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseMapFragment(UnsafeCasts.<BaseMapFragment>unsafeCast(this));
    }
  }
}
