/*
 * Dagger factory that asks PoiDetailModule.INSTANCE for an IPoiDetailViewController built from the
 * Fragment its single provider supplies, fetching the fragment again on every get.
 */
package cz.obrirel.mapy.poidetail;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoiDetailModule_ProvidePoiDetailViewControllerFactory implements Factory<IPoiDetailViewController> {
  private final Provider<Fragment> fragmentProvider;

  public PoiDetailModule_ProvidePoiDetailViewControllerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IPoiDetailViewController get() {
    return providePoiDetailViewController(fragmentProvider.get());
  }

  public static PoiDetailModule_ProvidePoiDetailViewControllerFactory create(
      Provider<Fragment> fragmentProvider) {
    return new PoiDetailModule_ProvidePoiDetailViewControllerFactory(fragmentProvider);
  }

  // Static path for callers that already hold the fragment; a null result from the module raises a
  // NullPointerException instead of being returned.
  public static IPoiDetailViewController providePoiDetailViewController(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(PoiDetailModule.INSTANCE.providePoiDetailViewController(fragment));
  }
}
