/*
 * Builds WindyAccountLoginRequest objects for Dagger from an Activity and a WindyFlowController.
 * Each one is taken from its own Provider when get runs and passed to the constructor by
 * newInstance.
 */
package cz.obrirel.mapy.account;

import android.app.Activity;

import cz.obrirel.mapy.flow.WindyFlowController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WindyAccountLoginRequest_Factory implements Factory<WindyAccountLoginRequest> {
  private final Provider<Activity> activityProvider;

  private final Provider<WindyFlowController> flowControllerProvider;

  public WindyAccountLoginRequest_Factory(Provider<Activity> activityProvider,
      Provider<WindyFlowController> flowControllerProvider) {
    this.activityProvider = activityProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  /**
   * Resolves the Activity before the flow controller, since Java evaluates arguments left to
   * right, and returns a new instance on each call with nothing cached.
   */
  @Override
  public WindyAccountLoginRequest get() {
    return newInstance(activityProvider.get(), flowControllerProvider.get());
  }

  public static WindyAccountLoginRequest_Factory create(Provider<Activity> activityProvider,
      Provider<WindyFlowController> flowControllerProvider) {
    return new WindyAccountLoginRequest_Factory(activityProvider, flowControllerProvider);
  }

  public static WindyAccountLoginRequest newInstance(Activity activity,
      WindyFlowController flowController) {
    return new WindyAccountLoginRequest(activity, flowController);
  }
}
