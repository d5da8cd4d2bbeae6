/*
 * Supplies IMigrationViewModel to Dagger from the current Fragment. get() reads the fragment from
 * fragmentProvider and lets MigrationModule.INSTANCE.provideViewModel produce the view model.
 */
package cz.obrirel.mapy.windymigration;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationModule_ProvideViewModelFactory implements Factory<IMigrationViewModel> {
  private final Provider<Fragment> fragmentProvider;

  public MigrationModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IMigrationViewModel get() {
    return provideViewModel(fragmentProvider.get());
  }

  public static MigrationModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider) {
    return new MigrationModule_ProvideViewModelFactory(fragmentProvider);
  }

  /**
   * The fragment passes straight to the module method. A null view model from it makes
   * checkNotNullFromProvides throw, so callers never receive null.
   */
  public static IMigrationViewModel provideViewModel(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(MigrationModule.INSTANCE.provideViewModel(fragment));
  }
}
