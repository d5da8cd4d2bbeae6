/*
 * Produces the IApplicationWindowPresenter from a LocationController and a FlowController. Both
 * are resolved from their providers on every get call and passed, in that order, to
 * ActivityModule.INSTANCE.provideApplicationWindowPresenter.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.appwindow.presenter.IApplicationWindowPresenter;
import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.location.LocationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideApplicationWindowPresenterFactory implements Factory<IApplicationWindowPresenter> {
  private final Provider<LocationController> locationControllerProvider;

  /**
   * Requests the concrete FlowController type, not the IUiFlowController interface that other
   * factories in this package depend on. The binding graph must therefore make FlowController
   * itself available.
   */
  private final Provider<FlowController> flowControllerProvider;

  public ActivityModule_ProvideApplicationWindowPresenterFactory(
      Provider<LocationController> locationControllerProvider,
      Provider<FlowController> flowControllerProvider) {
    this.locationControllerProvider = locationControllerProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public IApplicationWindowPresenter get() {
    return provideApplicationWindowPresenter(locationControllerProvider.get(), flowControllerProvider.get());
  }

  public static ActivityModule_ProvideApplicationWindowPresenterFactory create(
      Provider<LocationController> locationControllerProvider,
      Provider<FlowController> flowControllerProvider) {
    return new ActivityModule_ProvideApplicationWindowPresenterFactory(locationControllerProvider, flowControllerProvider);
  }

  public static IApplicationWindowPresenter provideApplicationWindowPresenter(
      LocationController locationController, FlowController flowController) {
    // Dagger's provides check throws if the module returns null, so no null presenter is injected.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideApplicationWindowPresenter(locationController, flowController));
  }
}
