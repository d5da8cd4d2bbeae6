/*
 * Exposes a UserPhotosViewActions instance as IUserPhotosViewActions. The value from the single
 * provider goes through MyMapsModule.INSTANCE, so callers depend only on the interface.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewActions;
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideMyPhotosViewActionsFactory implements Factory<IUserPhotosViewActions> {
  private final Provider<UserPhotosViewActions> implProvider;

  public MyMapsModule_ProvideMyPhotosViewActionsFactory(
      Provider<UserPhotosViewActions> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IUserPhotosViewActions get() {
    // Each get fetches from the provider again and reruns the module; any shared instance comes
    // from the provider's binding.
    return provideMyPhotosViewActions(implProvider.get());
  }

  public static MyMapsModule_ProvideMyPhotosViewActionsFactory create(
      Provider<UserPhotosViewActions> implProvider) {
    return new MyMapsModule_ProvideMyPhotosViewActionsFactory(implProvider);
  }

  public static IUserPhotosViewActions provideMyPhotosViewActions(UserPhotosViewActions impl) {
    // A null module result becomes a NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideMyPhotosViewActions(impl));
  }
}
