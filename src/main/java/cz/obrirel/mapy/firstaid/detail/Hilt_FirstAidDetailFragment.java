/*
 * Supplies inject() to the MapyFragment base by asking the fragment's own component to inject it.
 */
package cz.obrirel.mapy.firstaid.detail;

import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailView;
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailViewActions;
import cz.obrirel.mapy.firstaid.detail.viewmodel.IFirstAidDetailViewModel;
import cz.obrirel.mapy.mvvm.MapyFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for FirstAidDetailFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_FirstAidDetailFragment extends MapyFragment<IFirstAidDetailViewModel, IFirstAidDetailViewActions, IFirstAidDetailView> {
  private boolean injected = false;

  Hilt_FirstAidDetailFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a second inject() does nothing even if the first one
      // threw. The cast to GeneratedComponentManagerHolder fails unless the runtime object
      // implements it.
      injected = true;
      ((FirstAidDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFirstAidDetailFragment(UnsafeCasts.<FirstAidDetailFragment>unsafeCast(this));
    }
  }
}
