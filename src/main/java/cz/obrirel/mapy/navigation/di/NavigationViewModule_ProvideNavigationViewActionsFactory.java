/*
 * Builds the navigation view actions object for dependency injection by pulling a navigation, a UI
 * flow controller and map stats from their providers and handing them to the shared
 * NavigationViewModule instance. The static provideNavigationViewActions path lets callers skip
 * the providers and pass ready values.
 */
package cz.obrirel.mapy.navigation.di;

import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.navigation.INavigation;
import cz.obrirel.mapy.navigation.view.INavigationViewActions;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationViewModule_ProvideNavigationViewActionsFactory implements Factory<INavigationViewActions> {
  private final Provider<INavigation> navigationProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  public NavigationViewModule_ProvideNavigationViewActionsFactory(
      Provider<INavigation> navigationProvider, Provider<IUiFlowController> flowControllerProvider,
      Provider<IMapStats> mapStatsProvider) {
    this.navigationProvider = navigationProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
  }

  @Override
  public INavigationViewActions get() {
    // Each call resolves all three providers again, in argument order, and asks the module anew;
    // nothing is cached here, so any reuse depends on the providers or the module.
    return provideNavigationViewActions(navigationProvider.get(), flowControllerProvider.get(), mapStatsProvider.get());
  }

  public static NavigationViewModule_ProvideNavigationViewActionsFactory create(
      Provider<INavigation> navigationProvider, Provider<IUiFlowController> flowControllerProvider,
      Provider<IMapStats> mapStatsProvider) {
    return new NavigationViewModule_ProvideNavigationViewActionsFactory(navigationProvider, flowControllerProvider, mapStatsProvider);
  }

  public static INavigationViewActions provideNavigationViewActions(INavigation navigation,
      IUiFlowController flowController, IMapStats mapStats) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(NavigationViewModule.INSTANCE.provideNavigationViewActions(navigation, flowController, mapStats));
  }
}
