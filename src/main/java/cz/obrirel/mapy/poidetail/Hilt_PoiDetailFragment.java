/*
 * Fills PoiDetailFragment's dependencies once, when its card fragment base calls inject, from the
 * component of the Hilt holder the instance is cast to.
 */
package cz.obrirel.mapy.poidetail;

import cz.obrirel.mapy.mvvm.ViewModelCardFragment;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PoiDetailFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_PoiDetailFragment extends ViewModelCardFragment<IPoiDetailViewModel, IPoiDetailViewActions> {
  /**
   * Set before the injector call, so repeated inject calls, such as on a second attach, do
   * nothing.
   */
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
