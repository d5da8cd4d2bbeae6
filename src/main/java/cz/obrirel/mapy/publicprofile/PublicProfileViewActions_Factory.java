/*
 * Builds a PublicProfileViewActions around an IUiFlowController fetched from its provider.
 */
package cz.obrirel.mapy.publicprofile;

import cz.obrirel.mapy.flow.IUiFlowController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicProfileViewActions_Factory implements Factory<PublicProfileViewActions> {
  private final Provider<IUiFlowController> flowControllerProvider;

  public PublicProfileViewActions_Factory(Provider<IUiFlowController> flowControllerProvider) {
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public PublicProfileViewActions get() {
    // Each get() creates a new PublicProfileViewActions. Which controller instance it receives
    // depends on the provider's scope.
    return newInstance(flowControllerProvider.get());
  }

  public static PublicProfileViewActions_Factory create(
      Provider<IUiFlowController> flowControllerProvider) {
    return new PublicProfileViewActions_Factory(flowControllerProvider);
  }

  /**
   * Calls the constructor directly without any provider, for callers that already hold a flow
   * controller.
   */
  public static PublicProfileViewActions newInstance(IUiFlowController flowController) {
    return new PublicProfileViewActions(flowController);
  }
}
