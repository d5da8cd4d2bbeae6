/*
 * Supplies IMigrationViewActions to Dagger. get() builds a MigrationViewActions through
 * implProvider and passes it to MigrationModule.INSTANCE.provideViewActions, whose result is what
 * callers receive.
 */
package cz.obrirel.mapy.windymigration;

import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions;
import cz.obrirel.mapy.windymigration.view.viewactions.MigrationViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationModule_ProvideViewActionsFactory implements Factory<IMigrationViewActions> {
  private final Provider<MigrationViewActions> implProvider;

  public MigrationModule_ProvideViewActionsFactory(Provider<MigrationViewActions> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IMigrationViewActions get() {
    // Calls implProvider.get() on every request, so instances are shared only if implProvider
    // itself returns the same object.
    return provideViewActions(implProvider.get());
  }

  public static MigrationModule_ProvideViewActionsFactory create(
      Provider<MigrationViewActions> implProvider) {
    return new MigrationModule_ProvideViewActionsFactory(implProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so callers never receive
   * null from here.
   */
  public static IMigrationViewActions provideViewActions(MigrationViewActions impl) {
    return Preconditions.checkNotNullFromProvides(MigrationModule.INSTANCE.provideViewActions(impl));
  }
}
