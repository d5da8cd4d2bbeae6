/*
 * Supplies IMapStyleSwitchViewActions by passing a Fragment to
 * MapStyleSwitchModule.INSTANCE.provideViewActions. get() asks the fragment provider for a value
 * on every call, so each call runs the module method again.
 */
package cz.obrirel.mapy.mapstyleswitch;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapStyleSwitchModule_ProvideViewActionsFactory implements Factory<IMapStyleSwitchViewActions> {
  private final Provider<Fragment> fragmentProvider;

  public MapStyleSwitchModule_ProvideViewActionsFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IMapStyleSwitchViewActions get() {
    return provideViewActions(fragmentProvider.get());
  }

  public static MapStyleSwitchModule_ProvideViewActionsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new MapStyleSwitchModule_ProvideViewActionsFactory(fragmentProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
   * method never returns null.
   */
  public static IMapStyleSwitchViewActions provideViewActions(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(MapStyleSwitchModule.INSTANCE.provideViewActions(fragment));
  }
}
