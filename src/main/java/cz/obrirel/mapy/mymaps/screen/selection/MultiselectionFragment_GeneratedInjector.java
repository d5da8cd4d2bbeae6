/*
 * Declares the hook a Dagger component uses to fill a MultiselectionFragment's injected members.
 */
package cz.obrirel.mapy.mymaps.screen.selection;

public interface MultiselectionFragment_GeneratedInjector {
  void injectMultiselectionFragment(MultiselectionFragment multiselectionFragment);
}
