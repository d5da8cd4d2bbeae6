/*
 * Supplies CardViewActions by delegating to TrackerDebuggerModule with a flow controller taken
 * from its provider, and refuses a null result.
 */
package cz.obrirel.mapy.tracker.debugger.di;

import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.mvvm.CardViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerDebuggerModule_ProvideCardViewActionsFactory
    implements Factory<CardViewActions> {
  private final TrackerDebuggerModule module;

  private final Provider<IUiFlowController> flowControllerProvider;

  public TrackerDebuggerModule_ProvideCardViewActionsFactory(TrackerDebuggerModule module,
      Provider<IUiFlowController> flowControllerProvider) {
    this.module = module;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public CardViewActions get() {
    // Nothing is cached here: each get() asks the provider for a flow controller and calls the
    // module again, so any scoping comes from whoever wraps this factory.
    return provideCardViewActions(module, flowControllerProvider.get());
  }

  public static TrackerDebuggerModule_ProvideCardViewActionsFactory create(
      TrackerDebuggerModule module, Provider<IUiFlowController> flowControllerProvider) {
    return new TrackerDebuggerModule_ProvideCardViewActionsFactory(module, flowControllerProvider);
  }

  public static CardViewActions provideCardViewActions(TrackerDebuggerModule instance,
      IUiFlowController flowController) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideCardViewActions(flowController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
