/*
 * Supplies an ISearchHistoryDetailViewModel to Dagger by passing the resolved
 * NSearchHistoryProvider to SearchHistoryDetailModule.provideViewModel. get() resolves the
 * provider on each call. The static proxy takes the dependency directly, and both paths fail fast
 * when the module returns null.
 */
package cz.obrirel.mapy.search.history.di;

import cz.obrirel.mapapp.search.NSearchHistoryProvider;
import cz.obrirel.mapy.search.history.viewmodel.ISearchHistoryDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchHistoryDetailModule_ProvideViewModelFactory implements Factory<ISearchHistoryDetailViewModel> {
  private final SearchHistoryDetailModule module;

  private final Provider<NSearchHistoryProvider> searchHistoryProvider;

  public SearchHistoryDetailModule_ProvideViewModelFactory(
      SearchHistoryDetailModule module,
      Provider<NSearchHistoryProvider> searchHistoryProvider) {
    this.module = module;
    this.searchHistoryProvider = searchHistoryProvider;
  }

  @Override
  public ISearchHistoryDetailViewModel get() {
    // Nothing is cached, so each get() resolves the provider and builds through the module again.
    ISearchHistoryDetailViewModel provided = module.provideViewModel(searchHistoryProvider.get());
    // A null from the module throws a NullPointerException here instead of being injected.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static SearchHistoryDetailModule_ProvideViewModelFactory create(
      SearchHistoryDetailModule module,
      Provider<NSearchHistoryProvider> searchHistoryProvider) {
    return new SearchHistoryDetailModule_ProvideViewModelFactory(module, searchHistoryProvider);
  }

  /**
   * Proxies {@link SearchHistoryDetailModule#provideViewModel(NSearchHistoryProvider)}.
   */
  public static ISearchHistoryDetailViewModel proxyProvideViewModel(
      SearchHistoryDetailModule instance,
      NSearchHistoryProvider nSearchHistoryProvider) {
    // The argument is used as passed, so the caller controls which history provider the view model
    // receives.
    ISearchHistoryDetailViewModel provided = instance.provideViewModel(nSearchHistoryProvider);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
