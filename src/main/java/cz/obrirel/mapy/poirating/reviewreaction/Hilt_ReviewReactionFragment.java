package cz.obrirel.mapy.poirating.reviewreaction;

import cz.obrirel.mapy.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ReviewReactionFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_ReviewReactionFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ReviewReactionFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReviewReactionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReviewReactionFragment(UnsafeCasts.<ReviewReactionFragment>unsafeCast(this));
    }
  }
}
