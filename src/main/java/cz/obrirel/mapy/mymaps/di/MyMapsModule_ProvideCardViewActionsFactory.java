/*
 * Supplies the card view actions for a screen by taking the host fragment and a UI flow controller
 * from two providers and passing both to MyMapsModule.INSTANCE. create wires the providers once,
 * and get builds a value on demand.
 */
package cz.obrirel.mapy.mymaps.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.mvvm.CardViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideCardViewActionsFactory implements Factory<CardViewActions> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  public MyMapsModule_ProvideCardViewActionsFactory(Provider<Fragment> fragmentProvider,
      Provider<IUiFlowController> flowControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public CardViewActions get() {
    // The fragment is fetched before the flow controller. No result is kept between calls, so each
    // get asks the module again.
    return provideCardViewActions(fragmentProvider.get(), flowControllerProvider.get());
  }

  public static MyMapsModule_ProvideCardViewActionsFactory create(
      Provider<Fragment> fragmentProvider, Provider<IUiFlowController> flowControllerProvider) {
    return new MyMapsModule_ProvideCardViewActionsFactory(fragmentProvider, flowControllerProvider);
  }

  public static CardViewActions provideCardViewActions(Fragment fragment,
      IUiFlowController flowController) {
    // A null from the module becomes a NullPointerException here, never a null return.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideCardViewActions(fragment, flowController));
  }
}
