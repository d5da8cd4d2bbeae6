/*
 * Abstract base of MigrationFragment on MapyFragment, typed with the migration view model, actions
 * and view; inject() fetches the component from the instance cast to
 * GeneratedComponentManagerHolder and passes the instance, cast to MigrationFragment, to its
 * injectMigrationFragment.
 */
package cz.obrirel.mapy.windymigration;

import cz.obrirel.mapy.mvvm.MapyFragment;
import cz.obrirel.mapy.windymigration.view.IMigrationView;
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions;
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MigrationFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_MigrationFragment extends MapyFragment<IMigrationViewModel, IMigrationViewActions, IMigrationView> {
  private boolean injected = false;

  Hilt_MigrationFragment() {
  }

  @Override
  protected void inject() {
    // Guards against a second injection when inject() is called again on the same instance.
    if (!injected) {
      // Marked before the injector call, so a throwing injection is not attempted again.
      injected = true;
      ((MigrationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMigrationFragment(UnsafeCasts.<MigrationFragment>unsafeCast(this));
    }
  }
}
