/*
 * Hands a NavigationPreferencesFragment its dependencies: inject() takes the component held by
 * this same object and passes the object to that component's NavigationPreferencesFragment
 * injector. The base is MapyFragment, typed by view model, view actions and preference view.
 */
package cz.obrirel.mapy.navigation;

import cz.obrirel.mapy.mvvm.MapyFragment;
import cz.obrirel.mapy.navigation.view.INavigationPreferenceView;
import cz.obrirel.mapy.navigation.view.INavigationPreferencesViewActions;
import cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for NavigationPreferencesFragment: injects the fragment in onAttach through the component
 * of its Hilt base.
 */
public abstract class Hilt_NavigationPreferencesFragment extends MapyFragment<INavigationPreferencesViewModel, INavigationPreferencesViewActions, INavigationPreferenceView> {
  /**
   * Set before the injector runs, so a second inject() call is a no-op and a failed injection is
   * not attempted again.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_NavigationPreferencesFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Throws ClassCastException here if the object does not implement
      // GeneratedComponentManagerHolder.
      injected = true;
      ((NavigationPreferencesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNavigationPreferencesFragment(UnsafeCasts.<NavigationPreferencesFragment>unsafeCast(this));
    }
  }
}
