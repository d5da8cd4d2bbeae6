/*
 * Exposes FirstAidModule.provideFirstAidPresenter as a Dagger Factory. The module method takes no
 * arguments, so get only delegates and rejects a null result.
 */
package cz.obrirel.mapy.firstaid.di;

import cz.obrirel.mapy.firstaid.presenter.IFirstAidPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstAidModule_ProvideFirstAidPresenterFactory implements Factory<IFirstAidPresenter> {
  private final FirstAidModule module;

  public FirstAidModule_ProvideFirstAidPresenterFactory(FirstAidModule module) {
    this.module = module;
  }

  @Override
  public IFirstAidPresenter get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFirstAidPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirstAidModule_ProvideFirstAidPresenterFactory create(FirstAidModule module) {
    return new FirstAidModule_ProvideFirstAidPresenterFactory(module);
  }

  /**
   * Static variant for callers that hold the module instance, without building a factory.
   */
  public static IFirstAidPresenter proxyProvideFirstAidPresenter(FirstAidModule instance) {
    return Preconditions.checkNotNull(instance.provideFirstAidPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
