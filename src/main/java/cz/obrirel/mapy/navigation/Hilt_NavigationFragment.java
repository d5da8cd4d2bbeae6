/*
 * Hands a NavigationFragment its dependencies: inject() takes the component held by this same
 * object and passes the object, cast to NavigationFragment, to that component's NavigationFragment
 * injector.
 */
package cz.obrirel.mapy.navigation;

import cz.obrirel.mapy.mvvm.ViewModelCardFragment;
import cz.obrirel.mapy.navigation.view.INavigationViewActions;
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for NavigationFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_NavigationFragment extends ViewModelCardFragment<INavigationViewModel, INavigationViewActions> {
  /**
   * Makes inject() effective only on its first call; it is set first, so a throwing injection is
   * not repeated.
   */
  private boolean injected = false;

  Hilt_NavigationFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The object must implement GeneratedComponentManagerHolder, or this cast throws
      // ClassCastException.
      injected = true;
      ((NavigationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNavigationFragment(UnsafeCasts.<NavigationFragment>unsafeCast(this));
    }
  }
}
