/*
 * Supplies IMyActivitiesViewActions from MyMapsModule.provideMyActivitiesViewActions, given a UI
 * flow controller and map stats. The module and both Providers are kept as given by the
 * constructor or create. get() then resolves a fresh pair of dependencies on each call and passes
 * them through the static method, which calls the module.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.mymaps.screen.myactivities.view.IMyActivitiesViewActions;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideMyActivitiesViewActionsFactory implements Factory<IMyActivitiesViewActions> {
  private final MyMapsModule module;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  public MyMapsModule_ProvideMyActivitiesViewActionsFactory(MyMapsModule module,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IMapStats> mapStatsProvider) {
    this.module = module;
    this.flowControllerProvider = flowControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
  }

  @Override
  public IMyActivitiesViewActions get() {
    return provideMyActivitiesViewActions(module, flowControllerProvider.get(), mapStatsProvider.get());
  }

  public static MyMapsModule_ProvideMyActivitiesViewActionsFactory create(MyMapsModule module,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IMapStats> mapStatsProvider) {
    return new MyMapsModule_ProvideMyActivitiesViewActionsFactory(module, flowControllerProvider, mapStatsProvider);
  }

  public static IMyActivitiesViewActions provideMyActivitiesViewActions(MyMapsModule instance,
      IUiFlowController flowController,
      IMapStats mapStats) {
    // If the module returns null, Dagger's Preconditions.checkNotNull throws a
    // NullPointerException carrying this message instead of letting null reach the caller.
    return Preconditions.checkNotNull(instance.provideMyActivitiesViewActions(flowController, mapStats), "Cannot return null from a non-@Nullable @Provides method");
  }
}
