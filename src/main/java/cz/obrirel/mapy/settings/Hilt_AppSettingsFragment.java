/*
 * Injects the app settings screen at most once: it casts itself to a component holder that a
 * supertype must provide, then hands itself, as AppSettingsFragment, to that component's injector.
 */
package cz.obrirel.mapy.settings;

import cz.obrirel.kommons.mvvm.IBindableView;
import cz.obrirel.mapy.mvvm.MapyFragment;
import cz.obrirel.mapy.settings.view.IAppSettingsViewActions;
import cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for AppSettingsFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_AppSettingsFragment extends MapyFragment<IAppSettingsViewModel, IAppSettingsViewActions, IBindableView<IAppSettingsViewModel, IAppSettingsViewActions>> {
  /**
   * Set before injecting, so every later inject() call on the instance is a no-op.
   */
  private boolean injected = false;

  Hilt_AppSettingsFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppSettingsFragment(UnsafeCasts.<AppSettingsFragment>unsafeCast(this));
    }
  }
}
