/*
 * Builds an IPoiPickerView by resolving six dependencies and passing them to
 * SearchModule.INSTANCE.providePoiPickerView. An instance stores only the Providers it was
 * constructed with and resolves them when get() is called. It caches nothing, so each get()
 * repeats the resolution and the module call. The static create method wraps a set of Providers in
 * a reusable factory, while the static providePoiPickerView runs the same module path for callers
 * that already hold concrete values.
 */
package cz.obrirel.mapy.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.search.stats.ISearchStats;
import cz.obrirel.mapy.search.view.IPoiPickerView;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvidePoiPickerViewFactory implements Factory<IPoiPickerView> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<ISearchViewActions> searchViewActionsProvider;

  private final Provider<ISearchStats> searchStatsProvider;

  /**
   * The Provider yields a LiveData holder rather than a MapContext, so the view gets an observable
   * wrapper whose current value can change after construction, not a fixed snapshot.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  public SearchModule_ProvidePoiPickerViewFactory(Provider<Fragment> fragmentProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<ISearchViewActions> searchViewActionsProvider,
      Provider<ISearchStats> searchStatsProvider, Provider<LiveData<MapContext>> mapContextProvider,
      Provider<IAppSettings> appSettingsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.searchViewActionsProvider = searchViewActionsProvider;
    this.searchStatsProvider = searchStatsProvider;
    this.mapContextProvider = mapContextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public IPoiPickerView get() {
    // Java evaluates arguments left to right, so providers are resolved in field order, and an
    // exception from one leaves the later ones unresolved.
    return providePoiPickerView(fragmentProvider.get(), appUiConstantsProvider.get(), searchViewActionsProvider.get(), searchStatsProvider.get(), mapContextProvider.get(), appSettingsProvider.get());
  }

  public static SearchModule_ProvidePoiPickerViewFactory create(
      Provider<Fragment> fragmentProvider, Provider<AppUiConstants> appUiConstantsProvider,
      Provider<ISearchViewActions> searchViewActionsProvider,
      Provider<ISearchStats> searchStatsProvider,
      Provider<LiveData<MapContext>> mapContextProvider,
      Provider<IAppSettings> appSettingsProvider) {
    return new SearchModule_ProvidePoiPickerViewFactory(fragmentProvider, appUiConstantsProvider, searchViewActionsProvider, searchStatsProvider, mapContextProvider, appSettingsProvider);
  }

  public static IPoiPickerView providePoiPickerView(Fragment fragment,
      AppUiConstants appUiConstants, ISearchViewActions searchViewActions,
      ISearchStats searchStats, LiveData<MapContext> mapContext, IAppSettings appSettings) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() and this method never hand out null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providePoiPickerView(fragment, appUiConstants, searchViewActions, searchStats, mapContext, appSettings));
  }
}
