/*
 * Supplies an IUserPhotosViewModel for dependency injection by asking MyMapsModule.INSTANCE to
 * build one from a Fragment. get() takes the Fragment from its Provider and hands it to the static
 * provideMyPhotosViewModel, which does the building.
 */
package cz.obrirel.mapy.mymaps.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideMyPhotosViewModelFactory implements Factory<IUserPhotosViewModel> {
  private final Provider<Fragment> fragmentProvider;

  public MyMapsModule_ProvideMyPhotosViewModelFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IUserPhotosViewModel get() {
    // The Fragment is read from its Provider on every call, so each get() builds through the
    // module again and nothing is cached here.
    return provideMyPhotosViewModel(fragmentProvider.get());
  }

  public static MyMapsModule_ProvideMyPhotosViewModelFactory create(
      Provider<Fragment> fragmentProvider) {
    return new MyMapsModule_ProvideMyPhotosViewModelFactory(fragmentProvider);
  }

  public static IUserPhotosViewModel provideMyPhotosViewModel(Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection never yields a null view model.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideMyPhotosViewModel(fragment));
  }
}
