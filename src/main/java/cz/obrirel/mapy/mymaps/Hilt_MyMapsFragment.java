/*
 * Injects MyMapsFragment by casting itself to GeneratedComponentManagerHolder and passing itself
 * to that component's injector, so an ancestor class must own the component.
 */
package cz.obrirel.mapy.mymaps;

import cz.obrirel.mapy.map.CardMapFragment;

import cz.obrirel.kommons.mvvm.IViewActions;
import cz.obrirel.mapy.mvvm.ViewModelCardFragment;
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsViewModel;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MyMapsFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_MyMapsFragment extends ViewModelCardFragment<IMyMapsViewModel, IViewActions> {
  private boolean injected = false;

  Hilt_MyMapsFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Raised before the injector runs, so later inject calls skip it.
      injected = true;
      ((MyMapsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyMapsFragment(UnsafeCasts.<MyMapsFragment>unsafeCast(this));
    }
  }
}
