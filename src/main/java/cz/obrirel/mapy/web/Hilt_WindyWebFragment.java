/*
 * Abstract base between WebViewFragment and WindyWebFragment; inject() looks up the component that
 * the instance itself supplies as a GeneratedComponentManagerHolder and hands the instance, cast
 * to WindyWebFragment, to that component's injector.
 */
package cz.obrirel.mapy.web;

import cz.obrirel.mapy.web.view.IWindyWebViewActions;
import cz.obrirel.mapy.web.view.WindyWebView;
import cz.obrirel.mapy.web.viewmodel.IWindyWebViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for WindyWebFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_WindyWebFragment extends WebViewFragment<IWindyWebViewModel, WindyWebView, IWindyWebViewActions> {
  private boolean injected = false;

  Hilt_WindyWebFragment() {
  }

  @Override
  protected void inject() {
    // The flag makes later calls return at once, so fields are injected only once per instance.
    if (!injected) {
      // Set before the injector runs, so if injection throws, a later call will not retry it.
      injected = true;
      ((WindyWebFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWindyWebFragment(UnsafeCasts.<WindyWebFragment>unsafeCast(this));
    }
  }
}
