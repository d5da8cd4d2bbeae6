/*
 * Builds ScreenViewActions objects for Dagger's object graph from a single Provider of
 * IUiFlowController. get asks that provider for a controller on each call and passes it to
 * newInstance, so every call produces a new ScreenViewActions. create wraps a provider in a
 * factory without resolving it.
 */
package cz.obrirel.mapy.mvvm;

import cz.obrirel.mapy.flow.IUiFlowController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenViewActions_Factory implements Factory<ScreenViewActions> {
  private final Provider<IUiFlowController> flowControllerProvider;

  public ScreenViewActions_Factory(Provider<IUiFlowController> flowControllerProvider) {
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public ScreenViewActions get() {
    return newInstance(flowControllerProvider.get());
  }

  public static ScreenViewActions_Factory create(
      Provider<IUiFlowController> flowControllerProvider) {
    return new ScreenViewActions_Factory(flowControllerProvider);
  }

  public static ScreenViewActions newInstance(IUiFlowController flowController) {
    return new ScreenViewActions(flowController);
  }
}
