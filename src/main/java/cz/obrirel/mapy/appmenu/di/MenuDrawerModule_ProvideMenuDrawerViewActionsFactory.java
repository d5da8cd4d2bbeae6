/*
 * Supplies menu drawer view actions built from a fragment: get() pulls a Fragment from its
 * provider and hands it to the static provideMenuDrawerViewActions, which delegates to the
 * MenuDrawerModule singleton and rejects a null result.
 */
package cz.obrirel.mapy.appmenu.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuDrawerModule_ProvideMenuDrawerViewActionsFactory implements Factory<IMenuDrawerViewActions> {
  private final Provider<Fragment> fragmentProvider;

  public MenuDrawerModule_ProvideMenuDrawerViewActionsFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IMenuDrawerViewActions get() {
    // The provider is resolved on each call, so the result is built from whichever Fragment the
    // provider yields at that moment.
    return provideMenuDrawerViewActions(fragmentProvider.get());
  }

  public static MenuDrawerModule_ProvideMenuDrawerViewActionsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new MenuDrawerModule_ProvideMenuDrawerViewActionsFactory(fragmentProvider);
  }

  public static IMenuDrawerViewActions provideMenuDrawerViewActions(Fragment fragment) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null actions object.
    return Preconditions.checkNotNullFromProvides(MenuDrawerModule.INSTANCE.provideMenuDrawerViewActions(fragment));
  }
}
