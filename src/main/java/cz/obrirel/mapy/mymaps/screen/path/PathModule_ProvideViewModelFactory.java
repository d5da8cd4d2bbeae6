/*
 * Supplies IPathViewModel through provideViewModel on PathModule's shared INSTANCE. It is fed a
 * fragment, a favourites provider, unit formats, an elevation provider and a lazily built URL
 * decoder. get() resolves the first four providers immediately and wraps the decoder provider in
 * DoubleCheck. The static provideViewModel then null-checks the module's result. The path view
 * model factory therefore never creates a decoder itself; the view model decides whether one is
 * ever built.
 */
package cz.obrirel.mapy.mymaps.screen.path;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapapp.elevation.ElevationProvider;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel;
import cz.obrirel.mapy.share.ISharedUrlDecoder;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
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
public final class PathModule_ProvideViewModelFactory implements Factory<IPathViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<ElevationProvider> elevationProvider;

  // Unlike the other four, this provider is not called in get(). It is wrapped as a Lazy, so the
  // decoder is created only when the view model first asks for it.
  private final Provider<ISharedUrlDecoder> urlDecoderProvider;

  public PathModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IUnitFormats> unitFormatsProvider, Provider<ElevationProvider> elevationProvider,
      Provider<ISharedUrlDecoder> urlDecoderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.favouritesProvider = favouritesProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.elevationProvider = elevationProvider;
    this.urlDecoderProvider = urlDecoderProvider;
  }

  @Override
  public IPathViewModel get() {
    // Each get() makes a new DoubleCheck wrapper, so the decoder is cached per view model
    // instance, not across separate get() calls.
    return provideViewModel(fragmentProvider.get(), favouritesProvider.get(), unitFormatsProvider.get(), elevationProvider.get(), DoubleCheck.lazy(urlDecoderProvider));
  }

  public static PathModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IUnitFormats> unitFormatsProvider, Provider<ElevationProvider> elevationProvider,
      Provider<ISharedUrlDecoder> urlDecoderProvider) {
    return new PathModule_ProvideViewModelFactory(fragmentProvider, favouritesProvider, unitFormatsProvider, elevationProvider, urlDecoderProvider);
  }

  public static IPathViewModel provideViewModel(Fragment fragment,
      IFavouritesProvider favouritesProvider, IUnitFormats unitFormats,
      ElevationProvider elevationProvider, Lazy<ISharedUrlDecoder> urlDecoder) {
    // The Lazy is passed through unchanged. checkNotNullFromProvides throws a NullPointerException
    // if the module returns a null view model.
    return Preconditions.checkNotNullFromProvides(PathModule.INSTANCE.provideViewModel(fragment, favouritesProvider, unitFormats, elevationProvider, urlDecoder));
  }
}
