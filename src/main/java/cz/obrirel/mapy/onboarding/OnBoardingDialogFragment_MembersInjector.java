/*
 * Fills the flowController and appSettings fields of an OnBoardingDialogFragment from two Dagger
 * providers. The constructor or create stores the providers. injectMembers then calls get on each
 * and passes the result to a static setter that writes the field directly, so both fields must be
 * reachable from this package.
 */
package cz.obrirel.mapy.onboarding;

import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingDialogFragment_MembersInjector implements MembersInjector<OnBoardingDialogFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  public OnBoardingDialogFragment_MembersInjector(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IAppSettings> appSettingsProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<OnBoardingDialogFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IAppSettings> appSettingsProvider) {
    return new OnBoardingDialogFragment_MembersInjector(flowControllerProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(OnBoardingDialogFragment instance) {
    // The flow controller is fetched and set before the app settings, and each get runs on every
    // injectMembers call, so injecting twice fetches twice.
    injectFlowController(instance, flowControllerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectFlowController(OnBoardingDialogFragment instance,
      IUiFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectAppSettings(OnBoardingDialogFragment instance,
      IAppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
