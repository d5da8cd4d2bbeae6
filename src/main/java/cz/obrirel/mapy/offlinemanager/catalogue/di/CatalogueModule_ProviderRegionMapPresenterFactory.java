/*
 * Supplies the region map presenter from CatalogueModule, which takes no inputs, so one factory
 * instance serves all callers.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.di;

import cz.obrirel.mapy.offlinemanager.catalogue.presenter.IRegionMapPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogueModule_ProviderRegionMapPresenterFactory implements Factory<IRegionMapPresenter> {
  @Override
  public IRegionMapPresenter get() {
    return providerRegionMapPresenter();
  }

  public static CatalogueModule_ProviderRegionMapPresenterFactory create() {
    // Returns the one shared factory; the holder class is loaded, and the instance built, only on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static IRegionMapPresenter providerRegionMapPresenter() {
    // A null result from the module raises an exception.
    return Preconditions.checkNotNullFromProvides(CatalogueModule.INSTANCE.providerRegionMapPresenter());
  }

  private static final class InstanceHolder {
    private static final CatalogueModule_ProviderRegionMapPresenterFactory INSTANCE = new CatalogueModule_ProviderRegionMapPresenterFactory();
  }
}
