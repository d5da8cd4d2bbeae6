/*
 * Declares the hook through which a component fills an AboutFragment's fields.
 */
package cz.obrirel.mapy.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
