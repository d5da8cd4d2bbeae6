/*
 * Supplies the route planner presenter to the dependency graph. The constructor stores the module
 * and nine dependency providers. Each get() pulls one value from every provider and hands all of
 * them to the static proxy. The proxy calls the module's providesRouteNavigationPresenter and
 * throws a NullPointerException if the module returns null. Nothing is cached here, so every get()
 * yields whatever the module builds from the current provider values.
 */
package cz.obrirel.mapy.route.di;

import cz.obrirel.kommons.rx.IRxSchedulers;
import cz.obrirel.mapy.favourite.IFavouritesEditor;
import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.route.IRoutePlannerPreferences;
import cz.obrirel.mapy.route.presenter.IRoutePlannerPresenter;
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider;
import cz.obrirel.mapy.route.resolver.IRouteNameResolver;
import cz.obrirel.mapy.share.IShareService;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoutePlannerModule_ProvidesRouteNavigationPresenterFactory implements Factory<IRoutePlannerPresenter> {
  private final RoutePlannerModule module;

  private final Provider<IRoutePlannerProvider> routePlannerProvider;

  private final Provider<FlowController> flowControllerProvider;

  private final Provider<IRoutePlannerPreferences> routePreferencesProvider;

  private final Provider<IFavouritesEditor> favouritesEditorProvider;

  private final Provider<IShareService> shareServiceProvider;

  private final Provider<IRxSchedulers> schedulersProvider;

  private final Provider<IRouteNameResolver> routeNameResolverProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  /**
   * Arguments are stored without null checks, so a null provider shows up only as a
   * NullPointerException when get() first dereferences it.
   */
  public RoutePlannerModule_ProvidesRouteNavigationPresenterFactory(RoutePlannerModule module,
      Provider<IRoutePlannerProvider> routePlannerProvider,
      Provider<FlowController> flowControllerProvider,
      Provider<IRoutePlannerPreferences> routePreferencesProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IRxSchedulers> schedulersProvider,
      Provider<IRouteNameResolver> routeNameResolverProvider, Provider<IMapStats> mapStatsProvider,
      Provider<IUnitFormats> unitFormatsProvider) {
    this.module = module;
    this.routePlannerProvider = routePlannerProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.routePreferencesProvider = routePreferencesProvider;
    this.favouritesEditorProvider = favouritesEditorProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.routeNameResolverProvider = routeNameResolverProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.unitFormatsProvider = unitFormatsProvider;
  }

  @Override
  public IRoutePlannerPresenter get() {
    // Arguments are evaluated left to right. If one provider's get() throws, the providers after
    // it are never asked and no presenter is built. The argument order must follow the proxy's
    // parameter list; since every parameter has a distinct type, a swap would not compile.
    return proxyProvidesRouteNavigationPresenter(module, routePlannerProvider.get(), flowControllerProvider.get(), routePreferencesProvider.get(), favouritesEditorProvider.get(), shareServiceProvider.get(), schedulersProvider.get(), routeNameResolverProvider.get(), mapStatsProvider.get(), unitFormatsProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor. It resolves nothing, so it can be called
   * before any of the dependencies are available.
   */
  public static RoutePlannerModule_ProvidesRouteNavigationPresenterFactory create(
      RoutePlannerModule module, Provider<IRoutePlannerProvider> routePlannerProvider,
      Provider<FlowController> flowControllerProvider,
      Provider<IRoutePlannerPreferences> routePreferencesProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<IShareService> shareServiceProvider, Provider<IRxSchedulers> schedulersProvider,
      Provider<IRouteNameResolver> routeNameResolverProvider, Provider<IMapStats> mapStatsProvider,
      Provider<IUnitFormats> unitFormatsProvider) {
    return new RoutePlannerModule_ProvidesRouteNavigationPresenterFactory(module, routePlannerProvider, flowControllerProvider, routePreferencesProvider, favouritesEditorProvider, shareServiceProvider, schedulersProvider, routeNameResolverProvider, mapStatsProvider, unitFormatsProvider);
  }

  /**
   * Accepts already resolved dependencies, so a caller holding ready instances can build the
   * presenter without providers. The non-null rule on the module's result still applies on this
   * path.
   */
  public static IRoutePlannerPresenter proxyProvidesRouteNavigationPresenter(RoutePlannerModule instance,
      IRoutePlannerProvider routePlannerProvider, FlowController flowController,
      IRoutePlannerPreferences routePreferences, IFavouritesEditor favouritesEditor,
      IShareService shareService, IRxSchedulers schedulers, IRouteNameResolver routeNameResolver,
      IMapStats mapStats, IUnitFormats unitFormats) {
    return Preconditions.checkNotNull(instance.providesRouteNavigationPresenter(routePlannerProvider, flowController, routePreferences, favouritesEditor, shareService, schedulers, routeNameResolver, mapStats, unitFormats), "Cannot return null from a non-@Nullable @Provides method");
  }
}
