/*
 * A Dagger factory that builds IMeasurementViewActions by calling
 * MeasurementModule.provideViewActions with a view model, a favourites editor, a share service and
 * a flow controller. get() pulls one value from each provider and passes all four to the static
 * provideViewActions. That static method throws if the module returns null. The factory keeps no
 * result between calls, so each get() reaches the module again.
 */
package cz.obrirel.mapy.measurement.di;

import cz.obrirel.mapy.favourite.IFavouritesEditor;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.measurement.view.IMeasurementViewActions;
import cz.obrirel.mapy.measurement.viewmodel.IMeasurementViewModel;
import cz.obrirel.mapy.share.IShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementModule_ProvideViewActionsFactory implements Factory<IMeasurementViewActions> {
  private final MeasurementModule module;

  private final Provider<IMeasurementViewModel> viewModelProvider;

  private final Provider<IFavouritesEditor> favouritesEditorProvider;

  private final Provider<IShareService> shareServiceProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  public MeasurementModule_ProvideViewActionsFactory(MeasurementModule module,
      Provider<IMeasurementViewModel> viewModelProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IUiFlowController> flowControllerProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.favouritesEditorProvider = favouritesEditorProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public IMeasurementViewActions get() {
    // Providers are read in parameter order on every call, so two get() calls mean two module
    // calls and two reads of each provider.
    return provideViewActions(module, viewModelProvider.get(), favouritesEditorProvider.get(), shareServiceProvider.get(), flowControllerProvider.get());
  }

  public static MeasurementModule_ProvideViewActionsFactory create(MeasurementModule module,
      Provider<IMeasurementViewModel> viewModelProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<IShareService> shareServiceProvider,
      Provider<IUiFlowController> flowControllerProvider) {
    // Static entry point with the same effect as the constructor.
    return new MeasurementModule_ProvideViewActionsFactory(module, viewModelProvider, favouritesEditorProvider, shareServiceProvider, flowControllerProvider);
  }

  public static IMeasurementViewActions provideViewActions(MeasurementModule instance,
      IMeasurementViewModel viewModel, IFavouritesEditor favouritesEditor,
      IShareService shareService, IUiFlowController flowController) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a caller either gets a value or an exception.
    return Preconditions.checkNotNull(instance.provideViewActions(viewModel, favouritesEditor, shareService, flowController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
