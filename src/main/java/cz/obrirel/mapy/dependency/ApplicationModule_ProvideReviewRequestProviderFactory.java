/*
 * Supplies the ReviewRequestProvider from the NAppSetup object and an AbstractAccountManager.
 * get() resolves both providers, setup first, and passes them through the static
 * provideReviewRequestProvider to ApplicationModule.INSTANCE. The module must return non-null, or
 * a NullPointerException is thrown.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.account.AbstractAccountManager;
import cz.obrirel.mapapp.reviewrequest.ReviewRequestProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideReviewRequestProviderFactory implements Factory<ReviewRequestProvider> {
  private final Provider<NAppSetup> appSetupProvider;

  private final Provider<AbstractAccountManager> accountManagerProvider;

  public ApplicationModule_ProvideReviewRequestProviderFactory(
      Provider<NAppSetup> appSetupProvider,
      Provider<AbstractAccountManager> accountManagerProvider) {
    this.appSetupProvider = appSetupProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ReviewRequestProvider get() {
    return provideReviewRequestProvider(appSetupProvider.get(), accountManagerProvider.get());
  }

  /**
   * Only wraps the two providers; neither NAppSetup nor the account manager is requested until
   * get().
   */
  public static ApplicationModule_ProvideReviewRequestProviderFactory create(
      Provider<NAppSetup> appSetupProvider,
      Provider<AbstractAccountManager> accountManagerProvider) {
    return new ApplicationModule_ProvideReviewRequestProviderFactory(appSetupProvider, accountManagerProvider);
  }

  /**
   * Both arguments are already resolved objects despite their Provider names, so callers can build
   * a ReviewRequestProvider without any Provider.
   */
  public static ReviewRequestProvider provideReviewRequestProvider(NAppSetup appSetupProvider,
      AbstractAccountManager accountManagerProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideReviewRequestProvider(appSetupProvider, accountManagerProvider));
  }
}
