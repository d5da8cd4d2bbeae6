/*
 * Builds the multiselection view model from the host fragment, a favourites provider and a list
 * view model builder. create stores the three providers once. Each get pulls one value from every
 * provider and lets MyMapsModule.INSTANCE assemble the model. The static provide method runs the
 * same module call for code that already holds the three values.
 */
package cz.obrirel.mapy.mymaps.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.mymaps.list.MyMapsListViewModelBuilder;
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideMultiselectionViewModelFactory implements Factory<IMultiselectionViewModel> {
  private final Provider<Fragment> fragmentProvider;

  /**
   * Unlike the other two fields, this field's name omits the Provider suffix even though it is a
   * Provider, and get calls it exactly like the others.
   */
  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<MyMapsListViewModelBuilder> listViewModelBuilderProvider;

  public MyMapsModule_ProvideMultiselectionViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<MyMapsListViewModelBuilder> listViewModelBuilderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.favouritesProvider = favouritesProvider;
    this.listViewModelBuilderProvider = listViewModelBuilderProvider;
  }

  @Override
  public IMultiselectionViewModel get() {
    // The fragment, favourites and builder providers are queried in that order, left to right.
    // This class caches nothing, so every call builds through the module again.
    return provideMultiselectionViewModel(fragmentProvider.get(), favouritesProvider.get(), listViewModelBuilderProvider.get());
  }

  public static MyMapsModule_ProvideMultiselectionViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<IFavouritesProvider> favouritesProvider,
      Provider<MyMapsListViewModelBuilder> listViewModelBuilderProvider) {
    return new MyMapsModule_ProvideMultiselectionViewModelFactory(fragmentProvider, favouritesProvider, listViewModelBuilderProvider);
  }

  public static IMultiselectionViewModel provideMultiselectionViewModel(Fragment fragment,
      IFavouritesProvider favouritesProvider, MyMapsListViewModelBuilder listViewModelBuilder) {
    // If the module returns null, this throws a NullPointerException, so injected view models are
    // never null.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideMultiselectionViewModel(fragment, favouritesProvider, listViewModelBuilder));
  }
}
