/*
 * Builds the ReviewRequestHandler from five dependencies: the Application, a ReviewProvider, an
 * IAccountNotifier, a UserLicenceManager and IPoiRatingStats. The five fields keep the providers
 * in the same order as the constructor, create and the static provideReviewRequestHandler. get()
 * resolves them in that order before forwarding to ApplicationModule.INSTANCE. The static method
 * checks that the module did not return null.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapapp.poidetail.ReviewProvider;
import cz.obrirel.mapapp.userlicence.UserLicenceManager;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;
import cz.obrirel.mapy.requestdispatcher.handlers.ReviewRequestHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The implements clause names ReviewRequestHandler by its full package path; it is the same type
 * as the import and the return type of get().
 */
public final class ApplicationModule_ProvideReviewRequestHandlerFactory implements Factory<cz.obrirel.mapy.requestdispatcher.handlers.ReviewRequestHandler> {
  private final Provider<Application> contextProvider;

  private final Provider<ReviewProvider> reviewProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<UserLicenceManager> licenceManagerProvider;

  private final Provider<IPoiRatingStats> statsProvider;

  public ApplicationModule_ProvideReviewRequestHandlerFactory(
      Provider<Application> contextProvider,
      Provider<ReviewProvider> reviewProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<UserLicenceManager> licenceManagerProvider,
      Provider<IPoiRatingStats> statsProvider) {
    this.contextProvider = contextProvider;
    this.reviewProvider = reviewProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.licenceManagerProvider = licenceManagerProvider;
    this.statsProvider = statsProvider;
  }

  @Override
  public ReviewRequestHandler get() {
    // A provider that throws aborts the call before later providers are asked, and no handler is
    // stored between calls.
    return provideReviewRequestHandler(contextProvider.get(), reviewProvider.get(), accountNotifierProvider.get(), licenceManagerProvider.get(), statsProvider.get());
  }

  public static ApplicationModule_ProvideReviewRequestHandlerFactory create(
      Provider<Application> contextProvider,
      Provider<ReviewProvider> reviewProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<UserLicenceManager> licenceManagerProvider,
      Provider<IPoiRatingStats> statsProvider) {
    return new ApplicationModule_ProvideReviewRequestHandlerFactory(contextProvider, reviewProvider, accountNotifierProvider, licenceManagerProvider, statsProvider);
  }

  /**
   * Parameters named with Provider here hold resolved values, not Provider wrappers, so this
   * method can be called directly with ready objects.
   */
  public static ReviewRequestHandler provideReviewRequestHandler(Application context,
      ReviewProvider reviewProvider, IAccountNotifier accountNotifierProvider,
      UserLicenceManager licenceManagerProvider, IPoiRatingStats statsProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideReviewRequestHandler(context, reviewProvider, accountNotifierProvider, licenceManagerProvider, statsProvider));
  }
}
