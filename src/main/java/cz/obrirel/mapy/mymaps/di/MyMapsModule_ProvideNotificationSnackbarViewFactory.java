/*
 * Supplies an INotificationSnackbarView for dependency injection by asking MyMapsModule.INSTANCE
 * to build one from a Fragment. get() reads the Fragment from its Provider and passes it to the
 * static provideNotificationSnackbarView, which does the building.
 */
package cz.obrirel.mapy.mymaps.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.mymaps.view.INotificationSnackbarView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideNotificationSnackbarViewFactory implements Factory<INotificationSnackbarView> {
  private final Provider<Fragment> fragmentProvider;

  public MyMapsModule_ProvideNotificationSnackbarViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public INotificationSnackbarView get() {
    // The Fragment is fetched and the module is asked anew on each call; no view is held here.
    return provideNotificationSnackbarView(fragmentProvider.get());
  }

  public static MyMapsModule_ProvideNotificationSnackbarViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new MyMapsModule_ProvideNotificationSnackbarViewFactory(fragmentProvider);
  }

  public static INotificationSnackbarView provideNotificationSnackbarView(Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so the
    // injected view is never null.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideNotificationSnackbarView(fragment));
  }
}
