/*
 * Dagger factory for IPoiDetailView that resolves four providers (a PoiMarkContent, an
 * IPoiDetailViewController, an IPoiDetailStats and an INavigationState) and passes them to
 * PoiDetailModule.INSTANCE.providePoiDetailView. Every get fetches all four again and calls the
 * module again, while create and the constructor only store the providers.
 */
package cz.obrirel.mapy.poidetail;

import cz.obrirel.mapy.navigation.INavigationState;
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats;
import cz.obrirel.mapy.poidetail.view.IPoiDetailView;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoiDetailModule_ProvidePoiDetailViewFactory implements Factory<IPoiDetailView> {
  private final Provider<PoiMarkContent> poiMarkControllerProvider;

  private final Provider<IPoiDetailViewController> poiDetailViewControllerProvider;

  private final Provider<IPoiDetailStats> statsProvider;

  private final Provider<INavigationState> navigationStateProvider;

  public PoiDetailModule_ProvidePoiDetailViewFactory(
      Provider<PoiMarkContent> poiMarkControllerProvider,
      Provider<IPoiDetailViewController> poiDetailViewControllerProvider,
      Provider<IPoiDetailStats> statsProvider,
      Provider<INavigationState> navigationStateProvider) {
    this.poiMarkControllerProvider = poiMarkControllerProvider;
    this.poiDetailViewControllerProvider = poiDetailViewControllerProvider;
    this.statsProvider = statsProvider;
    this.navigationStateProvider = navigationStateProvider;
  }

  @Override
  public IPoiDetailView get() {
    // Arguments are fetched left to right, so the PoiMarkContent is obtained before the view
    // controller, the stats and the navigation state.
    return providePoiDetailView(poiMarkControllerProvider.get(), poiDetailViewControllerProvider.get(), statsProvider.get(), navigationStateProvider.get());
  }

  public static PoiDetailModule_ProvidePoiDetailViewFactory create(
      Provider<PoiMarkContent> poiMarkControllerProvider,
      Provider<IPoiDetailViewController> poiDetailViewControllerProvider,
      Provider<IPoiDetailStats> statsProvider,
      Provider<INavigationState> navigationStateProvider) {
    return new PoiDetailModule_ProvidePoiDetailViewFactory(poiMarkControllerProvider, poiDetailViewControllerProvider, statsProvider, navigationStateProvider);
  }

  // Public static form for code that already holds all four values; the module's result passes
  // through checkNotNullFromProvides, which throws a NullPointerException on null.
  public static IPoiDetailView providePoiDetailView(PoiMarkContent poiMarkController,
      IPoiDetailViewController poiDetailViewController, IPoiDetailStats stats,
      INavigationState navigationState) {
    return Preconditions.checkNotNullFromProvides(PoiDetailModule.INSTANCE.providePoiDetailView(poiMarkController, poiDetailViewController, stats, navigationState));
  }
}
