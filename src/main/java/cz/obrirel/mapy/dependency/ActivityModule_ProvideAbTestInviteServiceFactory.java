/*
 * Produces an IAbTestInviteService. get pulls an Activity, an IConnectivityService, an
 * IUiFlowController and an IAbTestProvider from their providers and passes them to
 * ActivityModule.INSTANCE.provideAbTestInviteService. The constructor and create only keep the
 * providers; all four are resolved in get, once per call, in argument order. The module's result
 * then passes through Dagger's null check for provides methods, so a null from the module becomes
 * an exception instead of an injected null.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.abtest.IAbTestInviteService;
import cz.obrirel.mapy.abtest.IAbTestProvider;
import cz.obrirel.mapy.flow.IUiFlowController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAbTestInviteServiceFactory implements Factory<IAbTestInviteService> {
  private final Provider<Activity> activityProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  /**
   * Despite its name, this field holds a Provider of IAbTestProvider, and get calls it to obtain
   * the IAbTestProvider instance itself.
   */
  private final Provider<IAbTestProvider> abTestProvider;

  public ActivityModule_ProvideAbTestInviteServiceFactory(Provider<Activity> activityProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IAbTestProvider> abTestProvider) {
    this.activityProvider = activityProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.abTestProvider = abTestProvider;
  }

  @Override
  public IAbTestInviteService get() {
    return provideAbTestInviteService(activityProvider.get(), connectivityServiceProvider.get(), flowControllerProvider.get(), abTestProvider.get());
  }

  public static ActivityModule_ProvideAbTestInviteServiceFactory create(
      Provider<Activity> activityProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IAbTestProvider> abTestProvider) {
    return new ActivityModule_ProvideAbTestInviteServiceFactory(activityProvider, connectivityServiceProvider, flowControllerProvider, abTestProvider);
  }

  /**
   * A static entry point for callers that already hold the four values. It never touches the
   * stored providers.
   */
  public static IAbTestInviteService provideAbTestInviteService(Activity activity,
      IConnectivityService connectivityService, IUiFlowController flowController,
      IAbTestProvider abTestProvider) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideAbTestInviteService(activity, connectivityService, flowController, abTestProvider));
  }
}
