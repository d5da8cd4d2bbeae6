/*
 * Declares the component call that fills an OnBoardingDialogFragment's injected fields.
 */
package cz.obrirel.mapy.onboarding;

public interface OnBoardingDialogFragment_GeneratedInjector {
  void injectOnBoardingDialogFragment(OnBoardingDialogFragment onBoardingDialogFragment);
}
