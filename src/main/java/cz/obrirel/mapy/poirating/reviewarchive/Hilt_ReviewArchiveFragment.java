/*
 * Injects ReviewArchiveFragment once from the component of its Hilt holder, when the MapyFragment
 * base calls inject. The base's generic types bind the archive's view model, actions and view.
 */
package cz.obrirel.mapy.poirating.reviewarchive;

import cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel;
import cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveViewActions;
import cz.obrirel.kommons.mvvm.IBindableView;
import cz.obrirel.mapy.mvvm.MapyFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ReviewArchiveFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_ReviewArchiveFragment extends MapyFragment<IReviewArchiveViewModel, IReviewArchiveViewActions, IBindableView<IReviewArchiveViewModel, IReviewArchiveViewActions>> {
  /**
   * Set before injection starts, so a repeated attach or a second inject call does not inject
   * again.
   */
  private boolean injected = false;

  Hilt_ReviewArchiveFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReviewArchiveFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReviewArchiveFragment(UnsafeCasts.<ReviewArchiveFragment>unsafeCast(this));
    }
  }
}
