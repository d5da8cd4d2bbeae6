/*
 * Runs member injection for the search card once per instance through the generated component of a
 * supertype that holds one, passing itself as SearchFragment.
 */
package cz.obrirel.mapy.search;

import cz.obrirel.mapy.mvvm.ViewModelCardFragment;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SearchFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_SearchFragment extends ViewModelCardFragment<ISearchViewModel, ISearchViewActions> {
  /**
   * Set before the injector call, so a second inject() returns without injecting again.
   */
  private boolean injected = false;

  Hilt_SearchFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSearchFragment(UnsafeCasts.<SearchFragment>unsafeCast(this));
    }
  }
}
