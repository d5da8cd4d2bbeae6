package cz.obrirel.mapy.poirating.poireviews;

import cz.obrirel.mapy.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PoiReviewsFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_PoiReviewsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PoiReviewsFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PoiReviewsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPoiReviewsFragment(UnsafeCasts.<PoiReviewsFragment>unsafeCast(this));
    }
  }
}
