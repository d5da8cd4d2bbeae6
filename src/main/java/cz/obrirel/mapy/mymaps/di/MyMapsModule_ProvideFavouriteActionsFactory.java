/*
 * Supplies an IMyMapsActions by delegating to MyMapsModule.provideFavouriteActions with a
 * favourites provider, a favourites editor, a share service and a UI flow controller. The
 * constructor or the static create method only stores the module and four Providers, and nothing
 * is resolved until get() runs. Each get() call pulls one instance from every Provider and hands
 * them to the static provideFavouriteActions, which calls the module and rejects a null result. No
 * result is cached here, so repeated get() calls invoke the module again.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.mapy.favourite.IFavouritesEditor;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.share.IShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideFavouriteActionsFactory implements Factory<IMyMapsActions> {
  private final MyMapsModule module;

  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<IFavouritesEditor> editorProvider;

  private final Provider<IShareService> shareServiceProvider;

  private final Provider<IUiFlowController> uiFlowControllerProvider;

  public MyMapsModule_ProvideFavouriteActionsFactory(MyMapsModule module,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IFavouritesEditor> editorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IUiFlowController> uiFlowControllerProvider) {
    this.module = module;
    this.favouritesProvider = favouritesProvider;
    this.editorProvider = editorProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.uiFlowControllerProvider = uiFlowControllerProvider;
  }

  @Override
  public IMyMapsActions get() {
    // Java evaluates these arguments left to right, so the favourites provider is resolved first
    // and the flow controller last; a Provider that throws stops the call before the module is
    // reached.
    return provideFavouriteActions(module, favouritesProvider.get(), editorProvider.get(), shareServiceProvider.get(), uiFlowControllerProvider.get());
  }

  public static MyMapsModule_ProvideFavouriteActionsFactory create(MyMapsModule module,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IFavouritesEditor> editorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IUiFlowController> uiFlowControllerProvider) {
    return new MyMapsModule_ProvideFavouriteActionsFactory(module, favouritesProvider, editorProvider, shareServiceProvider, uiFlowControllerProvider);
  }

  public static IMyMapsActions provideFavouriteActions(MyMapsModule instance,
      IFavouritesProvider favouritesProvider,
      IFavouritesEditor editor,
      IShareService shareService,
      IUiFlowController uiFlowController) {
    return Preconditions.checkNotNull(instance.provideFavouriteActions(favouritesProvider, editor, shareService, uiFlowController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
