/*
 * Overrides the inject() hook of its base fragment. On the first call it casts this to a component
 * holder, takes its component and hands the fragment to the AboutFragment injector. The flag makes
 * every later call do nothing. The cast needs some class in the hierarchy to implement
 * GeneratedComponentManagerHolder.
 */
package cz.obrirel.mapy.about;

import cz.obrirel.mapy.about.view.IAboutView;
import cz.obrirel.mapy.about.view.IAboutViewActions;
import cz.obrirel.mapy.about.viewmodel.IAboutViewModel;
import cz.obrirel.mapy.mvvm.MapyFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for AboutFragment: injects the fragment in onAttach through the component of its Hilt base.
 */
public abstract class Hilt_AboutFragment extends MapyFragment<IAboutViewModel, IAboutViewActions, IAboutView> {
  private boolean injected = false;

  Hilt_AboutFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AboutFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAboutFragment(UnsafeCasts.<AboutFragment>unsafeCast(this));
    }
  }
}
