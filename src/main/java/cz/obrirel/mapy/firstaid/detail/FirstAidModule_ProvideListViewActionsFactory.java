/*
 * Builds IFirstAidListViewActions from four dependencies: a Fragment, an IUiFlowController, a
 * LocationController and an IFirstAidListViewModel. Each get resolves all four providers in that
 * order. It then passes them to FirstAidModule.INSTANCE.provideListViewActions and fails on a null
 * result.
 */
package cz.obrirel.mapy.firstaid.detail;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.firstaid.list.view.IFirstAidListViewActions;
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstAidModule_ProvideListViewActionsFactory implements Factory<IFirstAidListViewActions> {
  /**
   * Provides the Fragment that is passed into the module method. This provider and the other three
   * stay unresolved until get runs.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<IFirstAidListViewModel> viewModelProvider;

  public FirstAidModule_ProvideListViewActionsFactory(Provider<Fragment> fragmentProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IFirstAidListViewModel> viewModelProvider) {
    this.fragmentProvider = fragmentProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public IFirstAidListViewActions get() {
    // Arguments are resolved left to right, so if the fragment provider throws, the other three
    // providers are never asked. The view model passed here comes from its own provider; whether
    // it is the same object used elsewhere depends on how that provider is scoped.
    return provideListViewActions(fragmentProvider.get(), flowControllerProvider.get(), locationControllerProvider.get(), viewModelProvider.get());
  }

  public static FirstAidModule_ProvideListViewActionsFactory create(
      Provider<Fragment> fragmentProvider, Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IFirstAidListViewModel> viewModelProvider) {
    return new FirstAidModule_ProvideListViewActionsFactory(fragmentProvider, flowControllerProvider, locationControllerProvider, viewModelProvider);
  }

  public static IFirstAidListViewActions provideListViewActions(Fragment fragment,
      IUiFlowController flowController, LocationController locationController,
      IFirstAidListViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(FirstAidModule.INSTANCE.provideListViewActions(fragment, flowController, locationController, viewModel));
  }
}
