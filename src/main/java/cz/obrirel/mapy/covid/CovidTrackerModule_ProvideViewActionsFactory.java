/*
 * Supplies ICovidTrackerViewActions by passing the Fragment from its provider to the shared
 * CovidTrackerModule.INSTANCE, so the actions are built for whichever fragment that provider
 * yields.
 */
package cz.obrirel.mapy.covid;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.covid.view.ICovidTrackerViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CovidTrackerModule_ProvideViewActionsFactory implements Factory<ICovidTrackerViewActions> {
  private final Provider<Fragment> fragmentProvider;

  public CovidTrackerModule_ProvideViewActionsFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ICovidTrackerViewActions get() {
    // The fragment is fetched on each get(); no result is cached here.
    return provideViewActions(fragmentProvider.get());
  }

  public static CovidTrackerModule_ProvideViewActionsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new CovidTrackerModule_ProvideViewActionsFactory(fragmentProvider);
  }

  public static ICovidTrackerViewActions provideViewActions(Fragment fragment) {
    // A NullPointerException replaces a null return from the module.
    return Preconditions.checkNotNullFromProvides(CovidTrackerModule.INSTANCE.provideViewActions(fragment));
  }
}
