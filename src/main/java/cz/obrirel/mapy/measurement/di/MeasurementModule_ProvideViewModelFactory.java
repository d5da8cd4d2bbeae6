/*
 * A Dagger factory for IMeasurementViewModel, built by MeasurementModule.provideViewModel from
 * unit formats, a favourites editor and a share service. get() reads the three providers in
 * parameter order on each call and passes the values to the static provideViewModel. That method
 * throws if the module returns null. The view actions factory asks for the same editor and share
 * service types; whether both get the same instances depends on the providers passed in.
 */
package cz.obrirel.mapy.measurement.di;

import cz.obrirel.mapy.favourite.IFavouritesEditor;
import cz.obrirel.mapy.measurement.viewmodel.IMeasurementViewModel;
import cz.obrirel.mapy.share.IShareService;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeasurementModule_ProvideViewModelFactory implements Factory<IMeasurementViewModel> {
  private final MeasurementModule module;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IFavouritesEditor> favouritesEditorProvider;

  private final Provider<IShareService> shareServiceProvider;

  public MeasurementModule_ProvideViewModelFactory(MeasurementModule module,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<IShareService> shareServiceProvider) {
    this.module = module;
    this.unitFormatsProvider = unitFormatsProvider;
    this.favouritesEditorProvider = favouritesEditorProvider;
    this.shareServiceProvider = shareServiceProvider;
  }

  @Override
  public IMeasurementViewModel get() {
    // Nothing is cached here, so every call builds its arguments again and calls the module again.
    return provideViewModel(module, unitFormatsProvider.get(), favouritesEditorProvider.get(), shareServiceProvider.get());
  }

  public static MeasurementModule_ProvideViewModelFactory create(MeasurementModule module,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<IFavouritesEditor> favouritesEditorProvider,
      Provider<IShareService> shareServiceProvider) {
    return new MeasurementModule_ProvideViewModelFactory(module, unitFormatsProvider, favouritesEditorProvider, shareServiceProvider);
  }

  public static IMeasurementViewModel provideViewModel(MeasurementModule instance,
      IUnitFormats unitFormats, IFavouritesEditor favouritesEditor, IShareService shareService) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModel(unitFormats, favouritesEditor, shareService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
