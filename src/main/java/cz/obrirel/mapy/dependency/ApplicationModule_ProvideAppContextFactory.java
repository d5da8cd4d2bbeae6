/*
 * Derives the Context binding from the Application through
 * ApplicationModule.INSTANCE.provideAppContext. The Application is resolved only when get() runs.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppContextFactory implements Factory<Context> {
  /**
   * A Provider is held rather than the Application itself, so nothing is resolved while the
   * factory is being built.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideAppContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideAppContext(applicationProvider.get());
  }

  public static ApplicationModule_ProvideAppContextFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideAppContextFactory(applicationProvider);
  }

  public static Context provideAppContext(Application application) {
    // Fails with NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAppContext(application));
  }
}
