/*
 * Creates the ReviewDispatchProvider by combining a RequestDispatcher, a ReviewProvider and an
 * IAccountNotifier. get() resolves the three providers in that order and passes them to
 * provideReviewDispatcherProvider. That method forwards to ApplicationModule.INSTANCE and throws
 * if the module returns null.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapapp.poidetail.ReviewProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider;
import cz.obrirel.mapy.requestdispatcher.RequestDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideReviewDispatcherProviderFactory implements Factory<ReviewDispatchProvider> {
  private final Provider<RequestDispatcher> requestDispatcherProvider;

  /**
   * Named reviewProvider although it is a Provider of ReviewProvider; calling get() on it yields
   * the ReviewProvider value itself.
   */
  private final Provider<ReviewProvider> reviewProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  public ApplicationModule_ProvideReviewDispatcherProviderFactory(
      Provider<RequestDispatcher> requestDispatcherProvider,
      Provider<ReviewProvider> reviewProvider,
      Provider<IAccountNotifier> accountNotifierProvider) {
    this.requestDispatcherProvider = requestDispatcherProvider;
    this.reviewProvider = reviewProvider;
    this.accountNotifierProvider = accountNotifierProvider;
  }

  @Override
  public ReviewDispatchProvider get() {
    // No result is stored, so each call builds through the module again; if the requestDispatcher
    // provider throws, the other two are never asked.
    return provideReviewDispatcherProvider(requestDispatcherProvider.get(), reviewProvider.get(), accountNotifierProvider.get());
  }

  public static ApplicationModule_ProvideReviewDispatcherProviderFactory create(
      Provider<RequestDispatcher> requestDispatcherProvider,
      Provider<ReviewProvider> reviewProvider,
      Provider<IAccountNotifier> accountNotifierProvider) {
    return new ApplicationModule_ProvideReviewDispatcherProviderFactory(requestDispatcherProvider, reviewProvider, accountNotifierProvider);
  }

  public static ReviewDispatchProvider provideReviewDispatcherProvider(
      RequestDispatcher requestDispatcher, ReviewProvider reviewProvider,
      IAccountNotifier accountNotifierProvider) {
    // The parameter accountNotifierProvider holds the notifier itself, not a provider.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideReviewDispatcherProvider(requestDispatcher, reviewProvider, accountNotifierProvider));
  }
}
