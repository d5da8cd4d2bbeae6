/*
 * Supplies an IOnBoardingPreferences for dependency injection by asking MyMapsModule.INSTANCE to
 * build it from a Fragment. get() reads the Fragment from its Provider and passes it to the static
 * provideOnBoardingPreferences, which does the building.
 */
package cz.obrirel.mapy.mymaps.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.mymaps.data.IOnBoardingPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideOnBoardingPreferencesFactory implements Factory<IOnBoardingPreferences> {
  private final Provider<Fragment> fragmentProvider;

  public MyMapsModule_ProvideOnBoardingPreferencesFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IOnBoardingPreferences get() {
    // Nothing is cached; each call fetches the Fragment and asks the module again.
    return provideOnBoardingPreferences(fragmentProvider.get());
  }

  public static MyMapsModule_ProvideOnBoardingPreferencesFactory create(
      Provider<Fragment> fragmentProvider) {
    return new MyMapsModule_ProvideOnBoardingPreferencesFactory(fragmentProvider);
  }

  public static IOnBoardingPreferences provideOnBoardingPreferences(Fragment fragment) {
    // A null from the module surfaces as a NullPointerException here rather than as an injected
    // null.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideOnBoardingPreferences(fragment));
  }
}
