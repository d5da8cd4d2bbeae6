/*
 * Fills PoiReviewsFragment's dependencies once, when its MapyFragment base calls inject, taking
 * the component from the Hilt holder this instance is cast to.
 */
package cz.obrirel.mapy.poirating.poireviews;

import cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel;
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsViewActions;
import cz.obrirel.kommons.mvvm.IBindableView;
import cz.obrirel.mapy.mvvm.MapyFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PoiReviewsFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_PoiReviewsFragment extends MapyFragment<IPoiReviewsViewModel, IPoiReviewsViewActions, IBindableView<IPoiReviewsViewModel, IPoiReviewsViewActions>> {
  /**
   * Raised before the injector call, so inject runs the injection at most once per instance, even
   * if that injection throws.
   */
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
