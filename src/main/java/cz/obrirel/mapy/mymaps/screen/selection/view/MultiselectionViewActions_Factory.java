/*
 * Builds MultiselectionViewActions objects from four providers: the host fragment, the
 * multiselection view model, the favourites editor and the UI flow controller. get resolves all
 * four on each call and passes them to newInstance. newInstance calls the constructor with the
 * arguments in its parameter order.
 */
package cz.obrirel.mapy.mymaps.screen.selection.view;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.favourite.IFavouritesEditor;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiselectionViewActions_Factory implements Factory<MultiselectionViewActions> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IMultiselectionViewModel> viewModelProvider;

  private final Provider<IFavouritesEditor> editorProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  public MultiselectionViewActions_Factory(Provider<Fragment> fragmentProvider,
      Provider<IMultiselectionViewModel> viewModelProvider,
      Provider<IFavouritesEditor> editorProvider,
      Provider<IUiFlowController> flowControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
    this.editorProvider = editorProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  /**
   * Creates a new MultiselectionViewActions on every call, and no result is cached here. Each call
   * also fetches fresh values from all four providers.
   */
  @Override
  public MultiselectionViewActions get() {
    return newInstance(fragmentProvider.get(), viewModelProvider.get(), editorProvider.get(), flowControllerProvider.get());
  }

  /**
   * Wraps the providers without resolving them. The factory does nothing until get is called.
   */
  public static MultiselectionViewActions_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<IMultiselectionViewModel> viewModelProvider,
      Provider<IFavouritesEditor> editorProvider,
      Provider<IUiFlowController> flowControllerProvider) {
    return new MultiselectionViewActions_Factory(fragmentProvider, viewModelProvider, editorProvider, flowControllerProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers can build the object without providers. The
   * argument order must match the MultiselectionViewActions constructor.
   */
  public static MultiselectionViewActions newInstance(Fragment fragment,
      IMultiselectionViewModel viewModel, IFavouritesEditor editor,
      IUiFlowController flowController) {
    return new MultiselectionViewActions(fragment, viewModel, editor, flowController);
  }
}
