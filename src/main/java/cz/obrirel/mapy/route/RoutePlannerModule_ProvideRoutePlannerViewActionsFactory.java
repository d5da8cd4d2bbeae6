/*
 * Supplies IRoutePlannerViewActions by resolving the Fragment binding and passing it to
 * RoutePlannerModule.provideRoutePlannerViewActions. Each get() resolves the fragment again and
 * calls the module anew, and nothing is cached here.
 */
package cz.obrirel.mapy.route;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.route.view.IRoutePlannerViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoutePlannerModule_ProvideRoutePlannerViewActionsFactory implements Factory<IRoutePlannerViewActions> {
  private final Provider<Fragment> fragmentProvider;

  public RoutePlannerModule_ProvideRoutePlannerViewActionsFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IRoutePlannerViewActions get() {
    return provideRoutePlannerViewActions(fragmentProvider.get());
  }

  public static RoutePlannerModule_ProvideRoutePlannerViewActionsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new RoutePlannerModule_ProvideRoutePlannerViewActionsFactory(fragmentProvider);
  }

  public static IRoutePlannerViewActions provideRoutePlannerViewActions(Fragment fragment) {
    // A null result from the module is rejected with an exception at provision time instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(RoutePlannerModule.INSTANCE.provideRoutePlannerViewActions(fragment));
  }
}
