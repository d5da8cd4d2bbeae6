/*
 * Implements the MapyFragment base's inject() by having the component the fragment holds inject
 * it.
 */
package cz.obrirel.mapy.firstaid.list;

import cz.obrirel.mapy.firstaid.list.view.IFirstAidListView;
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListViewActions;
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel;
import cz.obrirel.mapy.mvvm.MapyFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for FirstAidListFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_FirstAidListFragment extends MapyFragment<IFirstAidListViewModel, IFirstAidListViewActions, IFirstAidListView> {
  private boolean injected = false;

  Hilt_FirstAidListFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Setting the flag first makes injection run at most once per instance, even when it throws.
      // The runtime object must implement GeneratedComponentManagerHolder for the cast to succeed.
      injected = true;
      ((FirstAidListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFirstAidListFragment(UnsafeCasts.<FirstAidListFragment>unsafeCast(this));
    }
  }
}
