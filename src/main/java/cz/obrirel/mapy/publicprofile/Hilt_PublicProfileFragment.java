/*
 * Performs member injection for the public profile card once per instance, using the generated
 * component of a supertype that holds one and passing itself to the injector as
 * PublicProfileFragment.
 */
package cz.obrirel.mapy.publicprofile;

import cz.obrirel.mapy.mvvm.ViewModelCardFragment;
import cz.obrirel.mapy.publicprofile.IPublicProfileViewActions;
import cz.obrirel.mapy.publicprofile.IPublicProfileViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PublicProfileFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_PublicProfileFragment extends ViewModelCardFragment<IPublicProfileViewModel, IPublicProfileViewActions> {
  /**
   * Flipped before the injector call, so later inject() calls do nothing.
   */
  private boolean injected = false;

  Hilt_PublicProfileFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PublicProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPublicProfileFragment(UnsafeCasts.<PublicProfileFragment>unsafeCast(this));
    }
  }
}
