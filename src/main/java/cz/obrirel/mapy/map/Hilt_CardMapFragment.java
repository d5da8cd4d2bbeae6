package cz.obrirel.mapy.map;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CardMapFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_CardMapFragment extends BaseMapFragment {
  private boolean injected = false;

  Hilt_CardMapFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CardMapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCardMapFragment(UnsafeCasts.<CardMapFragment>unsafeCast(this));
    }
  }
}
