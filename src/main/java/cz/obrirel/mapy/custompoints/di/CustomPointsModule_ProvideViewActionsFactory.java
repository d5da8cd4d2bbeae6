/*
 * Builds the custom points view actions for Dagger by resolving six dependencies and handing them
 * to CustomPointsModule.INSTANCE.provideViewActions. get() pulls, in order, the fragment, the UI
 * flow controller, the view model, the favourites editor, the share service and the IMyMapsActions
 * value from their providers. It then calls the static provideViewActions, which rejects a null
 * result. The factory holds only providers, so any caching depends on whoever wraps it.
 */
package cz.obrirel.mapy.custompoints.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.custompoints.view.ICustomPointsViewActions;
import cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel;
import cz.obrirel.mapy.favourite.IFavouritesEditor;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.share.IShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomPointsModule_ProvideViewActionsFactory implements Factory<ICustomPointsViewActions> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IUiFlowController> uiFlowControllerProvider;

  private final Provider<ICustomPointsViewModel> viewModelProvider;

  private final Provider<IFavouritesEditor> favouritesEditorProvider;

  private final Provider<IShareService> shareServiceProvider;

  private final Provider<IMyMapsActions> favouriteActionsProvider;

  public CustomPointsModule_ProvideViewActionsFactory(Provider<Fragment> fragmentProvider,
      Provider<IUiFlowController> uiFlowControllerProvider,
      Provider<ICustomPointsViewModel> viewModelProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IMyMapsActions> favouriteActionsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.uiFlowControllerProvider = uiFlowControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.favouritesEditorProvider = favouritesEditorProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.favouriteActionsProvider = favouriteActionsProvider;
  }

  /**
   * Every call resolves all six providers again and asks the module again. Nothing is stored
   * between calls, so each get() yields whatever the module returns at that moment.
   */
  @Override
  public ICustomPointsViewActions get() {
    return provideViewActions(fragmentProvider.get(), uiFlowControllerProvider.get(), viewModelProvider.get(), favouritesEditorProvider.get(), shareServiceProvider.get(), favouriteActionsProvider.get());
  }

  /**
   * Same as the constructor; it only forwards the providers.
   */
  public static CustomPointsModule_ProvideViewActionsFactory create(
      Provider<Fragment> fragmentProvider, Provider<IUiFlowController> uiFlowControllerProvider,
      Provider<ICustomPointsViewModel> viewModelProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IMyMapsActions> favouriteActionsProvider) {
    return new CustomPointsModule_ProvideViewActionsFactory(fragmentProvider, uiFlowControllerProvider, viewModelProvider, favouritesEditorProvider, shareServiceProvider, favouriteActionsProvider);
  }

  /**
   * Usable without providers when the caller already has the six values.
   * Preconditions.checkNotNullFromProvides passes a non-null result through and throws
   * NullPointerException if the module returned null, so callers never receive null.
   */
  public static ICustomPointsViewActions provideViewActions(Fragment fragment,
      IUiFlowController uiFlowController, ICustomPointsViewModel viewModel,
      IFavouritesEditor favouritesEditor, IShareService shareService,
      IMyMapsActions favouriteActions) {
    return Preconditions.checkNotNullFromProvides(CustomPointsModule.INSTANCE.provideViewActions(fragment, uiFlowController, viewModel, favouritesEditor, shareService, favouriteActions));
  }
}
