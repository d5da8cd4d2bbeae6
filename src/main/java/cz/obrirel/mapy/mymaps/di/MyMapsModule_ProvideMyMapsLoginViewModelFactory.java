/*
 * Supplies an IMyMapsLoginViewModel by passing an account controller to
 * MyMapsModule.provideMyMapsLoginViewModel. The account controller Provider is stored unread and
 * queried once per get() call, so whether the view model sees a shared or a new controller depends
 * on that Provider's own binding.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsLoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideMyMapsLoginViewModelFactory implements Factory<IMyMapsLoginViewModel> {
  private final MyMapsModule module;

  private final Provider<IAccountController> accountControllerProvider;

  public MyMapsModule_ProvideMyMapsLoginViewModelFactory(MyMapsModule module,
      Provider<IAccountController> accountControllerProvider) {
    this.module = module;
    this.accountControllerProvider = accountControllerProvider;
  }

  @Override
  public IMyMapsLoginViewModel get() {
    return provideMyMapsLoginViewModel(module, accountControllerProvider.get());
  }

  public static MyMapsModule_ProvideMyMapsLoginViewModelFactory create(MyMapsModule module,
      Provider<IAccountController> accountControllerProvider) {
    return new MyMapsModule_ProvideMyMapsLoginViewModelFactory(module, accountControllerProvider);
  }

  /**
   * Being static, this can be called with an already resolved IAccountController and no factory
   * instance; it still rejects a null return with a NullPointerException.
   */
  public static IMyMapsLoginViewModel provideMyMapsLoginViewModel(MyMapsModule instance,
      IAccountController accountController) {
    return Preconditions.checkNotNull(instance.provideMyMapsLoginViewModel(accountController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
