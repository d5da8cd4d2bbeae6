/*
 * Supplies an ILinkHandler built from the flow controller, the user licence manager and the
 * account notifier: get() resolves the three providers in that order, passes them to
 * ActivityModule.INSTANCE.provideLinkHandler, and checks the result for null before returning it.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapapp.userlicence.UserLicenceManager;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.linkhandler.ILinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLinkHandlerFactory implements Factory<ILinkHandler> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<UserLicenceManager> licenceManagerProvider;

  private final Provider<IAccountNotifier> accNotifierProvider;

  /**
   * Keeps the providers without resolving them, so the licence manager and the account notifier
   * are only created when get() runs.
   */
  public ActivityModule_ProvideLinkHandlerFactory(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<UserLicenceManager> licenceManagerProvider,
      Provider<IAccountNotifier> accNotifierProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.licenceManagerProvider = licenceManagerProvider;
    this.accNotifierProvider = accNotifierProvider;
  }

  @Override
  public ILinkHandler get() {
    return provideLinkHandler(flowControllerProvider.get(), licenceManagerProvider.get(), accNotifierProvider.get());
  }

  public static ActivityModule_ProvideLinkHandlerFactory create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<UserLicenceManager> licenceManagerProvider,
      Provider<IAccountNotifier> accNotifierProvider) {
    return new ActivityModule_ProvideLinkHandlerFactory(flowControllerProvider, licenceManagerProvider, accNotifierProvider);
  }

  /**
   * Usable without the factory when the three instances already exist; like get(), it raises
   * NullPointerException rather than returning a null handler.
   */
  public static ILinkHandler provideLinkHandler(IUiFlowController flowController,
      UserLicenceManager licenceManager, IAccountNotifier accNotifier) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideLinkHandler(flowController, licenceManager, accNotifier));
  }
}
