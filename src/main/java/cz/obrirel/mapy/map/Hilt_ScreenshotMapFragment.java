package cz.obrirel.mapy.map;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ScreenshotMapFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_ScreenshotMapFragment extends BaseEchoMapFragment {
  private boolean injected = false;

  Hilt_ScreenshotMapFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ScreenshotMapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectScreenshotMapFragment(UnsafeCasts.<ScreenshotMapFragment>unsafeCast(this));
    }
  }
}
