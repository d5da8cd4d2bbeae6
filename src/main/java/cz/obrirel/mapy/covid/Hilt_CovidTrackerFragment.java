/*
 * Supplies CovidTrackerFragment's injection by overriding the inject hook of CardFragment. It
 * reads the component from this object as a GeneratedComponentManagerHolder and hands the fragment
 * to CovidTrackerFragment_GeneratedInjector.
 */
package cz.obrirel.mapy.covid;

import cz.obrirel.mapy.covid.view.ICovidTrackerViewActions;
import cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel;
import cz.obrirel.mapy.mvvm.CardFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CovidTrackerFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_CovidTrackerFragment extends CardFragment<ICovidTrackerViewModel, ICovidTrackerViewActions> {
  private boolean injected = false;

  Hilt_CovidTrackerFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so later calls do nothing even when injection throws.
      injected = true;
      ((CovidTrackerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCovidTrackerFragment(UnsafeCasts.<CovidTrackerFragment>unsafeCast(this));
    }
  }
}
