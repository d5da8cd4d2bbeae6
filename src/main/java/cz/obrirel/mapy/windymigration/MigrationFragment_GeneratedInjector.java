/*
 * Declares the hook a Dagger component calls to fill a MigrationFragment's injected members.
 */
package cz.obrirel.mapy.windymigration;

public interface MigrationFragment_GeneratedInjector {
  void injectMigrationFragment(MigrationFragment migrationFragment);
}
