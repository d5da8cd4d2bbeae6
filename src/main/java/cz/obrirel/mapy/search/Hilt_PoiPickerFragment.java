/*
 * Injects the point picker screen once per instance; the component comes from a supertype acting
 * as component holder, and the instance reaches the injector cast as PoiPickerFragment.
 */
package cz.obrirel.mapy.search;

import cz.obrirel.mapy.mvvm.MapyFragment;
import cz.obrirel.mapy.search.view.IPoiPickerView;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PoiPickerFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_PoiPickerFragment extends MapyFragment<ISearchViewModel, ISearchViewActions, IPoiPickerView> {
  /**
   * Set true before injecting, so repeated calls on one instance are ignored, even after a failed
   * first call.
   */
  private boolean injected = false;

  Hilt_PoiPickerFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PoiPickerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPoiPickerFragment(UnsafeCasts.<PoiPickerFragment>unsafeCast(this));
    }
  }
}
