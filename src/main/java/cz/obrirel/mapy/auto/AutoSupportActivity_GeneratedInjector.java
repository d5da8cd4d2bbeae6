/*
 * Declares the hook through which a component injects an AutoSupportActivity's fields.
 */
package cz.obrirel.mapy.auto;

public interface AutoSupportActivity_GeneratedInjector {
  void injectAutoSupportActivity(AutoSupportActivity autoSupportActivity);
}
