/*
 * Builds the main view model from the host fragment, an account controller, a favourites provider
 * and a review request provider. create stores the four providers once. Each get pulls one value
 * from every provider and lets MyMapsModule.INSTANCE assemble the model. The static provide method
 * runs the same call for code that already holds the values.
 */
package cz.obrirel.mapy.mymaps.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsViewModel;
import cz.obrirel.mapy.poirating.IReviewRequestProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideMyMapsViewModelFactory implements Factory<IMyMapsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  /**
   * Despite its accountManagerProvider name, this field yields an IAccountController, and that
   * value is passed to the module as accountManager.
   */
  private final Provider<IAccountController> accountManagerProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<IReviewRequestProvider> reviewRequestProvider;

  public MyMapsModule_ProvideMyMapsViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<IAccountController> accountManagerProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider) {
    this.fragmentProvider = fragmentProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.favouritesProvider = favouritesProvider;
    this.reviewRequestProvider = reviewRequestProvider;
  }

  @Override
  public IMyMapsViewModel get() {
    // Providers are queried left to right: fragment, account controller, favourites, review
    // requests. No instance is cached, so each call builds through the module again.
    return provideMyMapsViewModel(fragmentProvider.get(), accountManagerProvider.get(), favouritesProvider.get(), reviewRequestProvider.get());
  }

  public static MyMapsModule_ProvideMyMapsViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<IAccountController> accountManagerProvider,
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider) {
    return new MyMapsModule_ProvideMyMapsViewModelFactory(fragmentProvider, accountManagerProvider, favouritesProvider, reviewRequestProvider);
  }

  public static IMyMapsViewModel provideMyMapsViewModel(Fragment fragment,
      IAccountController accountManager, IFavouritesProvider favouritesProvider,
      IReviewRequestProvider reviewRequestProvider) {
    // Throws a NullPointerException rather than handing a null view model to an injection site.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideMyMapsViewModel(fragment, accountManager, favouritesProvider, reviewRequestProvider));
  }
}
