/*
 * Turns AppSpecificModule.provideFlowController into a Factory of FlowController. On each get it
 * feeds the module the WindyFlowController taken from the stored provider and rejects a null
 * result.
 */
package cz.obrirel.mapy.di;

import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.flow.WindyFlowController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSpecificModule_ProvideFlowControllerFactory implements Factory<FlowController> {
  private final AppSpecificModule module;

  private final Provider<WindyFlowController> windyFlowControllerProvider;

  public AppSpecificModule_ProvideFlowControllerFactory(AppSpecificModule module,
      Provider<WindyFlowController> windyFlowControllerProvider) {
    this.module = module;
    this.windyFlowControllerProvider = windyFlowControllerProvider;
  }

  @Override
  public FlowController get() {
    // Each get pulls a WindyFlowController afresh and calls the module again; no result is cached
    // in this factory.
    return provideFlowController(module, windyFlowControllerProvider.get());
  }

  public static AppSpecificModule_ProvideFlowControllerFactory create(AppSpecificModule module,
      Provider<WindyFlowController> windyFlowControllerProvider) {
    return new AppSpecificModule_ProvideFlowControllerFactory(module, windyFlowControllerProvider);
  }

  /**
   * This static entry point can be used without a factory instance. A null return from the module
   * raises a NullPointerException.
   */
  public static FlowController provideFlowController(AppSpecificModule instance,
      WindyFlowController windyFlowController) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowController(windyFlowController));
  }
}
