/*
 * Builds the folder screen's view model from five inputs: the host fragment, a favourites
 * provider, a shared URL decoder, a list view model builder and unit formats. create stores the
 * five providers. Each get draws one value from every provider and hands them to
 * MyMapsModule.INSTANCE, which builds the model. The static provide method makes the same call
 * without providers.
 */
package cz.obrirel.mapy.mymaps.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.mymaps.list.MyMapsListViewModelBuilder;
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel;
import cz.obrirel.mapy.share.ISharedUrlDecoder;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideMyFolderViewModelFactory implements Factory<IMyFolderViewModel> {
  private final Provider<Fragment> fragmentProvider;

  /**
   * Unlike the other fields, this field's name has no Provider suffix, but it is used in the same
   * way as they are.
   */
  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<ISharedUrlDecoder> sharedUrlDecoderProvider;

  private final Provider<MyMapsListViewModelBuilder> listViewModelBuilderProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  public MyMapsModule_ProvideMyFolderViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<ISharedUrlDecoder> sharedUrlDecoderProvider,
      Provider<MyMapsListViewModelBuilder> listViewModelBuilderProvider,
      Provider<IUnitFormats> unitFormatsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.favouritesProvider = favouritesProvider;
    this.sharedUrlDecoderProvider = sharedUrlDecoderProvider;
    this.listViewModelBuilderProvider = listViewModelBuilderProvider;
    this.unitFormatsProvider = unitFormatsProvider;
  }

  @Override
  public IMyFolderViewModel get() {
    // Arguments are evaluated left to right, so the order is fragment, favourites, decoder,
    // builder, then unit formats. Nothing is cached, so each call runs the module method again.
    return provideMyFolderViewModel(fragmentProvider.get(), favouritesProvider.get(), sharedUrlDecoderProvider.get(), listViewModelBuilderProvider.get(), unitFormatsProvider.get());
  }

  public static MyMapsModule_ProvideMyFolderViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<IFavouritesProvider> favouritesProvider,
      Provider<ISharedUrlDecoder> sharedUrlDecoderProvider,
      Provider<MyMapsListViewModelBuilder> listViewModelBuilderProvider,
      Provider<IUnitFormats> unitFormatsProvider) {
    return new MyMapsModule_ProvideMyFolderViewModelFactory(fragmentProvider, favouritesProvider, sharedUrlDecoderProvider, listViewModelBuilderProvider, unitFormatsProvider);
  }

  public static IMyFolderViewModel provideMyFolderViewModel(Fragment fragment,
      IFavouritesProvider favouritesProvider, ISharedUrlDecoder sharedUrlDecoder,
      MyMapsListViewModelBuilder listViewModelBuilder, IUnitFormats unitFormats) {
    // Throws a NullPointerException if the module returns null, so injection sites always receive
    // a view model.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideMyFolderViewModel(fragment, favouritesProvider, sharedUrlDecoder, listViewModelBuilder, unitFormats));
  }
}
