/*
 * Supplies MultiselectionView objects built from a single AppUi provider.
 */
package cz.obrirel.mapy.mymaps.screen.selection.view;

import cz.obrirel.mapy.app.AppUi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiselectionView_Factory implements Factory<MultiselectionView> {
  private final Provider<AppUi> appUiProvider;

  public MultiselectionView_Factory(Provider<AppUi> appUiProvider) {
    this.appUiProvider = appUiProvider;
  }

  /**
   * Fetches AppUi and constructs a new view on each call, with no caching.
   */
  @Override
  public MultiselectionView get() {
    return newInstance(appUiProvider.get());
  }

  public static MultiselectionView_Factory create(Provider<AppUi> appUiProvider) {
    return new MultiselectionView_Factory(appUiProvider);
  }

  public static MultiselectionView newInstance(AppUi appUi) {
    return new MultiselectionView(appUi);
  }
}
