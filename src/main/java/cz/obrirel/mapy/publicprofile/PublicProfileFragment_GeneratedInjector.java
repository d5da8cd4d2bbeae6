/*
 * Declares the single method that injects dependencies into a PublicProfileFragment.
 */
package cz.obrirel.mapy.publicprofile;

public interface PublicProfileFragment_GeneratedInjector {
  void injectPublicProfileFragment(PublicProfileFragment publicProfileFragment);
}
