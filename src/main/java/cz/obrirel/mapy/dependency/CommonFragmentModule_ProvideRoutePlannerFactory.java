/*
 * Binds IRoutePlannerProvider at the fragment-module level. get() takes an IRoutePlannerProvider
 * from routeProvider, passes it through CommonFragmentModule.INSTANCE.provideRoutePlanner and
 * checks the result for null. Input and output share one type, so the module method decides what
 * is returned.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideRoutePlannerFactory
    implements Factory<IRoutePlannerProvider> {
  /**
   * Source of the IRoutePlannerProvider handed to the module, resolved on every get().
   */
  private final Provider<IRoutePlannerProvider> routeProvider;

  public CommonFragmentModule_ProvideRoutePlannerFactory(
      Provider<IRoutePlannerProvider> routeProvider) {
    this.routeProvider = routeProvider;
  }

  @Override
  public IRoutePlannerProvider get() {
    return provideRoutePlanner(routeProvider.get());
  }

  public static CommonFragmentModule_ProvideRoutePlannerFactory create(
      Provider<IRoutePlannerProvider> routeProvider) {
    return new CommonFragmentModule_ProvideRoutePlannerFactory(routeProvider);
  }

  public static IRoutePlannerProvider provideRoutePlanner(IRoutePlannerProvider routeProvider) {
    // Calls CommonFragmentModule rather than ApplicationModule, and throws a NullPointerException
    // if the result is null.
    return Preconditions.checkNotNullFromProvides(
        CommonFragmentModule.INSTANCE.provideRoutePlanner(routeProvider));
  }
}
