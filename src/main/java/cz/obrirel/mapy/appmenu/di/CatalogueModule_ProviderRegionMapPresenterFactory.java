/*
 * Dagger factory for the region map presenter. It has no dependencies beyond CatalogueModule and
 * hands every get to the module method.
 */
package cz.obrirel.mapy.appmenu.di;

import cz.obrirel.mapy.offlinemanager.catalogue.presenter.IRegionMapPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogueModule_ProviderRegionMapPresenterFactory implements Factory<IRegionMapPresenter> {
  private final CatalogueModule module;

  public CatalogueModule_ProviderRegionMapPresenterFactory(CatalogueModule module) {
    this.module = module;
  }

  @Override
  public IRegionMapPresenter get() {
    return providerRegionMapPresenter(module);
  }

  public static CatalogueModule_ProviderRegionMapPresenterFactory create(CatalogueModule module) {
    return new CatalogueModule_ProviderRegionMapPresenterFactory(module);
  }

  public static IRegionMapPresenter providerRegionMapPresenter(CatalogueModule instance) {
    // A null presenter from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providerRegionMapPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
