/*
 * Supplies IPathViewActions by delegating to provideViewActions on PathModule's shared INSTANCE.
 * It passes a fragment, the path view model, a favourites editor, a share service and a flow
 * controller. get() resolves all five providers on every call and routes them through the static
 * provideViewActions, which adds Dagger's null check on the module's result.
 */
package cz.obrirel.mapy.mymaps.screen.path;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.favourite.IFavouritesEditor;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.mymaps.screen.path.view.IPathViewActions;
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel;
import cz.obrirel.mapy.share.IShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class PathModule_ProvideViewActionsFactory implements Factory<IPathViewActions> {
  private final Provider<Fragment> fragmentProvider;

  // The view model is resolved immediately in get(), so building view actions always requests an
  // IPathViewModel from this provider at that moment.
  private final Provider<IPathViewModel> viewModelProvider;

  private final Provider<IFavouritesEditor> favouriteEditorProvider;

  private final Provider<IShareService> shareServiceProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  public PathModule_ProvideViewActionsFactory(Provider<Fragment> fragmentProvider,
      Provider<IPathViewModel> viewModelProvider,
      Provider<IFavouritesEditor> favouriteEditorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IUiFlowController> flowControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
    this.favouriteEditorProvider = favouriteEditorProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public IPathViewActions get() {
    // Arguments are resolved left to right, from the fragment to the flow controller. A throwing
    // provider stops the ones after it, and the module method is not reached.
    return provideViewActions(fragmentProvider.get(), viewModelProvider.get(), favouriteEditorProvider.get(), shareServiceProvider.get(), flowControllerProvider.get());
  }

  public static PathModule_ProvideViewActionsFactory create(Provider<Fragment> fragmentProvider,
      Provider<IPathViewModel> viewModelProvider,
      Provider<IFavouritesEditor> favouriteEditorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IUiFlowController> flowControllerProvider) {
    return new PathModule_ProvideViewActionsFactory(fragmentProvider, viewModelProvider, favouriteEditorProvider, shareServiceProvider, flowControllerProvider);
  }

  public static IPathViewActions provideViewActions(Fragment fragment, IPathViewModel viewModel,
      IFavouritesEditor favouriteEditor, IShareService shareService,
      IUiFlowController flowController) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null result fails here at provision instead of later inside the fragment.
    return Preconditions.checkNotNullFromProvides(PathModule.INSTANCE.provideViewActions(fragment, viewModel, favouriteEditor, shareService, flowController));
  }
}
