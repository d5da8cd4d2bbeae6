package cz.obrirel.mapy.systemreport;

import cz.obrirel.mapy.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SystemReportFragment: injects the fragment in onAttach through the component of its
 * Hilt base.
 */
public abstract class Hilt_SystemReportFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SystemReportFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SystemReportFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSystemReportFragment(UnsafeCasts.<SystemReportFragment>unsafeCast(this));
    }
  }
}
