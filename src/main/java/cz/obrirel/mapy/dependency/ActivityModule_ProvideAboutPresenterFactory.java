/*
 * Adapts ActivityModule.provideAboutPresenter to a Dagger Factory. On each call, get fetches the
 * flow controller from its provider and asks the module for a presenter.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.about.presenter.IAboutPresenter;
import cz.obrirel.mapy.flow.IUiFlowController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAboutPresenterFactory implements Factory<IAboutPresenter> {
  private final ActivityModule module;

  private final Provider<IUiFlowController> flowControllerProvider;

  public ActivityModule_ProvideAboutPresenterFactory(ActivityModule module,
      Provider<IUiFlowController> flowControllerProvider) {
    this.module = module;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public IAboutPresenter get() {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideAboutPresenter(flowControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideAboutPresenterFactory create(ActivityModule module,
      Provider<IUiFlowController> flowControllerProvider) {
    return new ActivityModule_ProvideAboutPresenterFactory(module, flowControllerProvider);
  }

  /**
   * Same call for callers that already hold a flow controller; no factory or provider lookup is
   * involved.
   */
  public static IAboutPresenter proxyProvideAboutPresenter(ActivityModule instance,
      IUiFlowController flowController) {
    return Preconditions.checkNotNull(instance.provideAboutPresenter(flowController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
