/*
 * Hands a MyFolderFragment its dependencies: inject() asks the component held by this object for
 * the MyFolderFragment injector and passes the object to it, cast to MyFolderFragment.
 */
package cz.obrirel.mapy.mymaps.screen.folder;

import cz.obrirel.mapy.map.CardMapFragment;
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel;

import cz.obrirel.mapy.mvvm.ViewModelCardFragment;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MyFolderFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_MyFolderFragment extends ViewModelCardFragment<IMyFolderViewModel, IMyMapsActions> {
  /**
   * Makes inject() run once per instance; it is set first, so a failed injection is not repeated
   * on a later call.
   */
  private boolean injected = false;

  Hilt_MyFolderFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The object must implement GeneratedComponentManagerHolder, otherwise the explicit cast
      // throws ClassCastException.
      injected = true;
      ((MyFolderFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyFolderFragment(UnsafeCasts.<MyFolderFragment>unsafeCast(this));
    }
  }
}
