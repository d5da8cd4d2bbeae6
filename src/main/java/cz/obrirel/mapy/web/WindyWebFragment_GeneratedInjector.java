package cz.obrirel.mapy.web;

/**
 * Injects the members of the fragment.
 */
public interface WindyWebFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected fields; call it before those fields are read.
   */
  void injectWindyWebFragment(WindyWebFragment windyWebFragment);
}
