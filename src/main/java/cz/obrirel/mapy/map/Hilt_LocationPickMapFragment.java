package cz.obrirel.mapy.map;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for LocationPickMapFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_LocationPickMapFragment extends BaseMapFragment {
  private boolean injected = false;

  Hilt_LocationPickMapFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LocationPickMapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLocationPickMapFragment(UnsafeCasts.<LocationPickMapFragment>unsafeCast(this));
    }
  }
}
