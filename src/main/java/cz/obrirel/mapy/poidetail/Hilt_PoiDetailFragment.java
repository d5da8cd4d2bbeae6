package cz.obrirel.mapy.poidetail;

import cz.obrirel.mapy.map.CardMapFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PoiDetailFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_PoiDetailFragment extends CardMapFragment {
  private boolean injected = false;

  Hilt_PoiDetailFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PoiDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPoiDetailFragment(UnsafeCasts.<PoiDetailFragment>unsafeCast(this));
    }
  }
}
