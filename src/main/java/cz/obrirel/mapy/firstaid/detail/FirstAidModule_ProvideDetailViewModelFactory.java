/*
 * Supplies IFirstAidDetailViewModel from FirstAidModule.INSTANCE with no dependencies. A null from
 * the module raises a NullPointerException.
 */
package cz.obrirel.mapy.firstaid.detail;

import cz.obrirel.mapy.firstaid.detail.viewmodel.IFirstAidDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstAidModule_ProvideDetailViewModelFactory implements Factory<IFirstAidDetailViewModel> {
  @Override
  public IFirstAidDetailViewModel get() {
    return provideDetailViewModel();
  }

  public static FirstAidModule_ProvideDetailViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IFirstAidDetailViewModel provideDetailViewModel() {
    return Preconditions.checkNotNullFromProvides(FirstAidModule.INSTANCE.provideDetailViewModel());
  }

  /**
   * The nested holder defers creating the shared factory until create is first called. Class
   * initialization guarantees the instance is created only once.
   */
  private static final class InstanceHolder {
    private static final FirstAidModule_ProvideDetailViewModelFactory INSTANCE = new FirstAidModule_ProvideDetailViewModelFactory();
  }
}
