package cz.obrirel.mapy.navigation;

import cz.obrirel.mapy.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for NavigationPreferencesFragment: injects the fragment in onAttach through the component
 * of its Hilt base.
 */
public abstract class Hilt_NavigationPreferencesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NavigationPreferencesFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NavigationPreferencesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNavigationPreferencesFragment(UnsafeCasts.<NavigationPreferencesFragment>unsafeCast(this));
    }
  }
}
