/*
 * Creates MigrationView objects for Dagger. The factory itself is a single shared object, while
 * each get() returns a new MigrationView.
 */
package cz.obrirel.mapy.windymigration.view;

import dagger.internal.Factory;

public final class MigrationView_Factory implements Factory<MigrationView> {
  @Override
  public MigrationView get() {
    return newInstance();
  }

  public static MigrationView_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MigrationView newInstance() {
    return new MigrationView();
  }

  /**
   * The holder defers creating INSTANCE until create() first touches it. Class initialisation runs
   * that creation only once.
   */
  private static final class InstanceHolder {
    private static final MigrationView_Factory INSTANCE = new MigrationView_Factory();
  }
}
