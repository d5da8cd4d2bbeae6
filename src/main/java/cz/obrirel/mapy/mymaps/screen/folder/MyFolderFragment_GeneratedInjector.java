/*
 * Declares the single method a component implements to inject a MyFolderFragment.
 */
package cz.obrirel.mapy.mymaps.screen.folder;

public interface MyFolderFragment_GeneratedInjector {
  void injectMyFolderFragment(MyFolderFragment myFolderFragment);
}
