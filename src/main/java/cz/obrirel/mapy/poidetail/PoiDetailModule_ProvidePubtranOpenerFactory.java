/*
 * Supplies an IPubtranOpener built from the current Fragment. get() reads the fragment provider
 * when called and passes the fragment to the module's providePubtranOpener, and a null result
 * fails at once with NullPointerException. No opener is retained, so each get() asks the module
 * again.
 */
package cz.obrirel.mapy.poidetail;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.pubtran.IPubtranOpener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoiDetailModule_ProvidePubtranOpenerFactory implements Factory<IPubtranOpener> {
  private final Provider<Fragment> fragmentProvider;

  public PoiDetailModule_ProvidePubtranOpenerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IPubtranOpener get() {
    return providePubtranOpener(fragmentProvider.get());
  }

  public static PoiDetailModule_ProvidePubtranOpenerFactory create(
      Provider<Fragment> fragmentProvider) {
    return new PoiDetailModule_ProvidePubtranOpenerFactory(fragmentProvider);
  }

  public static IPubtranOpener providePubtranOpener(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(PoiDetailModule.INSTANCE.providePubtranOpener(fragment));
  }
}
