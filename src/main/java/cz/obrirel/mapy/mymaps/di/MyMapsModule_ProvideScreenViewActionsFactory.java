/*
 * Supplies ScreenViewActions from MyMapsModule.provideScreenViewActions, built around the
 * IUiFlowController that the stored Provider yields on each get() call. create and the constructor
 * do the same work, and neither touches the Provider.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.mvvm.ScreenViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideScreenViewActionsFactory implements Factory<ScreenViewActions> {
  private final MyMapsModule module;

  private final Provider<IUiFlowController> flowControllerProvider;

  public MyMapsModule_ProvideScreenViewActionsFactory(MyMapsModule module,
      Provider<IUiFlowController> flowControllerProvider) {
    this.module = module;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public ScreenViewActions get() {
    return provideScreenViewActions(module, flowControllerProvider.get());
  }

  public static MyMapsModule_ProvideScreenViewActionsFactory create(MyMapsModule module,
      Provider<IUiFlowController> flowControllerProvider) {
    return new MyMapsModule_ProvideScreenViewActionsFactory(module, flowControllerProvider);
  }

  public static ScreenViewActions provideScreenViewActions(MyMapsModule instance,
      IUiFlowController flowController) {
    // A null from the module is turned into a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideScreenViewActions(flowController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
