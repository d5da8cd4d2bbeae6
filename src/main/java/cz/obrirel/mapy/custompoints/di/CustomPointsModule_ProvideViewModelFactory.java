/*
 * Builds the custom points view model for Dagger from the fragment, a favourites provider and a
 * shared URL decoder. get() resolves the three providers in that order and passes them to the
 * static provideViewModel. provideViewModel calls CustomPointsModule.INSTANCE.provideViewModel and
 * throws NullPointerException rather than return null.
 */
package cz.obrirel.mapy.custompoints.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.share.ISharedUrlDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomPointsModule_ProvideViewModelFactory implements Factory<ICustomPointsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  /**
   * Despite its name, this field is a Provider of IFavouritesProvider; its get() yields the
   * IFavouritesProvider passed on as favourites.
   */
  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<ISharedUrlDecoder> urlDecoderProvider;

  public CustomPointsModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<ISharedUrlDecoder> urlDecoderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.favouritesProvider = favouritesProvider;
    this.urlDecoderProvider = urlDecoderProvider;
  }

  /**
   * Nothing is cached: each call resolves the providers and asks the module again.
   */
  @Override
  public ICustomPointsViewModel get() {
    return provideViewModel(fragmentProvider.get(), favouritesProvider.get(), urlDecoderProvider.get());
  }

  public static CustomPointsModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<IFavouritesProvider> favouritesProvider,
      Provider<ISharedUrlDecoder> urlDecoderProvider) {
    return new CustomPointsModule_ProvideViewModelFactory(fragmentProvider, favouritesProvider, urlDecoderProvider);
  }

  /**
   * Takes ready values, so it also serves callers that hold no providers.
   */
  public static ICustomPointsViewModel provideViewModel(Fragment fragment,
      IFavouritesProvider favourites, ISharedUrlDecoder urlDecoder) {
    return Preconditions.checkNotNullFromProvides(CustomPointsModule.INSTANCE.provideViewModel(fragment, favourites, urlDecoder));
  }
}
