/*
 * Supplies the bindable login view, typed on IMyMapsLoginViewModel and IViewActions, from
 * MyMapsModule.provideMyMapsLoginView, which takes no arguments, so this factory holds only the
 * module.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.kommons.mvvm.IBindableView;
import cz.obrirel.kommons.mvvm.IViewActions;
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsLoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMapsModule_ProvideMyMapsLoginViewFactory implements Factory<IBindableView<IMyMapsLoginViewModel, IViewActions>> {
  private final MyMapsModule module;

  public MyMapsModule_ProvideMyMapsLoginViewFactory(MyMapsModule module) {
    this.module = module;
  }

  @Override
  public IBindableView<IMyMapsLoginViewModel, IViewActions> get() {
    return provideMyMapsLoginView(module);
  }

  public static MyMapsModule_ProvideMyMapsLoginViewFactory create(MyMapsModule module) {
    return new MyMapsModule_ProvideMyMapsLoginViewFactory(module);
  }

  public static IBindableView<IMyMapsLoginViewModel, IViewActions> provideMyMapsLoginView(
      MyMapsModule instance) {
    // Each call asks the module again, since nothing is cached here; a null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMyMapsLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
