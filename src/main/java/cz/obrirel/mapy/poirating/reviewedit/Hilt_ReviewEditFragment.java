/*
 * Injects ReviewEditFragment once, when the MapyFragment base calls inject, from the component
 * reached by casting this instance to a Hilt holder.
 */
package cz.obrirel.mapy.poirating.reviewedit;

import cz.obrirel.mapy.mvvm.MapyFragment;
import cz.obrirel.mapy.poirating.reviewedit.view.IReviewEditView;
import cz.obrirel.mapy.poirating.reviewedit.view.IReviewEditViewActions;
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.IReviewEditViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ReviewEditFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_ReviewEditFragment extends MapyFragment<IReviewEditViewModel, IReviewEditViewActions, IReviewEditView> {
  /**
   * Flipped before the injector runs, so after the first call inject returns without touching the
   * component.
   */
  private boolean injected = false;

  Hilt_ReviewEditFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReviewEditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReviewEditFragment(UnsafeCasts.<ReviewEditFragment>unsafeCast(this));
    }
  }
}
