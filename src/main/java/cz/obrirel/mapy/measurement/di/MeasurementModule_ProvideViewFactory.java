/*
 * A Dagger factory for the measurement card view: get() takes a LocationController from its
 * provider and hands it to MeasurementModule.provideView. The result is a bindable card view typed
 * over the measurement view model and view actions. The static provideView throws instead of
 * returning null.
 */
package cz.obrirel.mapy.measurement.di;

import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.measurement.view.IMeasurementViewActions;
import cz.obrirel.mapy.measurement.viewmodel.IMeasurementViewModel;
import cz.obrirel.mapy.mvvm.IBindableCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementModule_ProvideViewFactory implements Factory<IBindableCardView<IMeasurementViewModel, IMeasurementViewActions>> {
  private final MeasurementModule module;

  private final Provider<LocationController> locationControllerProvider;

  public MeasurementModule_ProvideViewFactory(MeasurementModule module,
      Provider<LocationController> locationControllerProvider) {
    this.module = module;
    this.locationControllerProvider = locationControllerProvider;
  }

  @Override
  public IBindableCardView<IMeasurementViewModel, IMeasurementViewActions> get() {
    // A LocationController is fetched on each call, before the module method runs.
    return provideView(module, locationControllerProvider.get());
  }

  public static MeasurementModule_ProvideViewFactory create(MeasurementModule module,
      Provider<LocationController> locationControllerProvider) {
    return new MeasurementModule_ProvideViewFactory(module, locationControllerProvider);
  }

  public static IBindableCardView<IMeasurementViewModel, IMeasurementViewActions> provideView(
      MeasurementModule instance, LocationController locationController) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // view.
    return Preconditions.checkNotNull(instance.provideView(locationController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
