/*
 * Declares the hook that injects an ApplicationWindowFragment's dependencies.
 */
package cz.obrirel.mapy.appwindow;

public interface ApplicationWindowFragment_GeneratedInjector {
  void injectApplicationWindowFragment(ApplicationWindowFragment applicationWindowFragment);
}
