/*
 * get() resolves the licence manager provider and then the flow controller provider, and passes
 * both to the static provideUserLicenceChecker. That method asks ActivityModule.INSTANCE for the
 * checker and throws NullPointerException if it returns null.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapapp.userlicence.UserLicenceManager;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.userlicence.UserLicenceChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserLicenceChecker from UserLicenceManager and the UI flow controller. The manager type
 * lives in the cz.obrirel.mapapp package, not cz.obrirel.mapy.
 */
public final class ActivityModule_ProvideUserLicenceCheckerFactory implements Factory<UserLicenceChecker> {
  private final Provider<UserLicenceManager> userLicenceManagerProvider;

  /**
   * The flow dependency is IUiFlowController, the same interface the tracker state checker factory
   * takes, not the concrete FlowController.
   */
  private final Provider<IUiFlowController> flowControllerProvider;

  public ActivityModule_ProvideUserLicenceCheckerFactory(
      Provider<UserLicenceManager> userLicenceManagerProvider,
      Provider<IUiFlowController> flowControllerProvider) {
    // Only references are stored, so neither the manager nor the flow controller is resolved
    // during construction. create() adds nothing beyond calling this constructor.
    this.userLicenceManagerProvider = userLicenceManagerProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public UserLicenceChecker get() {
    return provideUserLicenceChecker(userLicenceManagerProvider.get(), flowControllerProvider.get());
  }

  public static ActivityModule_ProvideUserLicenceCheckerFactory create(
      Provider<UserLicenceManager> userLicenceManagerProvider,
      Provider<IUiFlowController> flowControllerProvider) {
    return new ActivityModule_ProvideUserLicenceCheckerFactory(userLicenceManagerProvider, flowControllerProvider);
  }

  public static UserLicenceChecker provideUserLicenceChecker(
      UserLicenceManager userLicenceManager, IUiFlowController flowController) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideUserLicenceChecker(userLicenceManager, flowController));
  }
}
