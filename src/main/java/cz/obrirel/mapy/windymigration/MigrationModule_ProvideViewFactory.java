/*
 * Supplies IMigrationView to Dagger. get() obtains a MigrationView from implProvider and returns
 * whatever MigrationModule.INSTANCE.provideView makes of it.
 */
package cz.obrirel.mapy.windymigration;

import cz.obrirel.mapy.windymigration.view.IMigrationView;
import cz.obrirel.mapy.windymigration.view.MigrationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationModule_ProvideViewFactory implements Factory<IMigrationView> {
  private final Provider<MigrationView> implProvider;

  public MigrationModule_ProvideViewFactory(Provider<MigrationView> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IMigrationView get() {
    return provideView(implProvider.get());
  }

  public static MigrationModule_ProvideViewFactory create(Provider<MigrationView> implProvider) {
    return new MigrationModule_ProvideViewFactory(implProvider);
  }

  /**
   * Static, so a caller can use it with a MigrationView already in hand. A null result from the
   * module method causes a throw instead of being returned.
   */
  public static IMigrationView provideView(MigrationView impl) {
    return Preconditions.checkNotNullFromProvides(MigrationModule.INSTANCE.provideView(impl));
  }
}
