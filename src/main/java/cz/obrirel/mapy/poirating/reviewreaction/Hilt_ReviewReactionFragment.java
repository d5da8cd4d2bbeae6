/*
 * Runs member injection for the review reaction screen: inject() casts this object to a component
 * holder, which must come from a supertype since this class implements none, and hands itself as
 * ReviewReactionFragment to that component's injector.
 */
package cz.obrirel.mapy.poirating.reviewreaction;

import cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel;
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionViewActions;
import cz.obrirel.kommons.mvvm.IBindableView;
import cz.obrirel.mapy.mvvm.MapyFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ReviewReactionFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_ReviewReactionFragment extends MapyFragment<IReviewReactionViewModel, IReviewReactionViewActions, IBindableView<IReviewReactionViewModel, IReviewReactionViewActions>> {
  /**
   * Set before the injector call, so repeated inject() calls on one instance return at once, even
   * after a failed first call.
   */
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
