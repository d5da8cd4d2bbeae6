/*
 * Builds an IMyActivityViewModel for dependency injection from five inputs: a Fragment, unit
 * formats, favourites, a shared URL decoder and an elevation source. The constructor stores one
 * Provider per input; get() reads all five and hands them to the static provideMyTrackViewModel,
 * which delegates to MyMapsModule.INSTANCE and rejects a null result. The static method can also
 * be called directly when the inputs are already at hand.
 */
package cz.obrirel.mapy.mymaps.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapapp.elevation.ElevationProvider;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel;
import cz.obrirel.mapy.share.ISharedUrlDecoder;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideMyTrackViewModelFactory implements Factory<IMyActivityViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<ISharedUrlDecoder> sharedUrlDecoderProvider;

  private final Provider<ElevationProvider> elevationProvider;

  /**
   * The five Providers are only stored here; none is read until get() runs, so building the
   * factory does not build any input.
   */
  public MyMapsModule_ProvideMyTrackViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<ISharedUrlDecoder> sharedUrlDecoderProvider,
      Provider<ElevationProvider> elevationProvider) {
    this.fragmentProvider = fragmentProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.favouritesProvider = favouritesProvider;
    this.sharedUrlDecoderProvider = sharedUrlDecoderProvider;
    this.elevationProvider = elevationProvider;
  }

  @Override
  public IMyActivityViewModel get() {
    // All five Providers are read on every call, in the order of the module method's parameters,
    // and the module is asked again each time; this factory keeps no instance between calls.
    return provideMyTrackViewModel(fragmentProvider.get(), unitFormatsProvider.get(), favouritesProvider.get(), sharedUrlDecoderProvider.get(), elevationProvider.get());
  }

  public static MyMapsModule_ProvideMyTrackViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<IUnitFormats> unitFormatsProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<ISharedUrlDecoder> sharedUrlDecoderProvider,
      Provider<ElevationProvider> elevationProvider) {
    // Same as the constructor; it takes the five Providers in the same order.
    return new MyMapsModule_ProvideMyTrackViewModelFactory(fragmentProvider, unitFormatsProvider, favouritesProvider, sharedUrlDecoderProvider, elevationProvider);
  }

  public static IMyActivityViewModel provideMyTrackViewModel(Fragment fragment,
      IUnitFormats unitFormats, IFavouritesProvider favouritesProvider2,
      ISharedUrlDecoder sharedUrlDecoder, ElevationProvider elevationProvider) {
    // Arguments go to the module unchanged; a null return becomes a NullPointerException instead
    // of reaching the injected field.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideMyTrackViewModel(fragment, unitFormats, favouritesProvider2, sharedUrlDecoder, elevationProvider));
  }
}
