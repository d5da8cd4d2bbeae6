/*
 * Supplies an ILogger to Dagger by resolving the Application and an IRxSchedulers, then passing
 * both to provideLogger on the ApplicationModule singleton.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.kommons.rx.IRxSchedulers;
import cz.obrirel.mapy.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoggerFactory implements Factory<ILogger> {
  private final Provider<Application> contextProvider;

  /**
   * The schedulers go to the module together with the context; what the logger does with them is
   * up to the module method.
   */
  private final Provider<IRxSchedulers> schedulersProvider;

  public ApplicationModule_ProvideLoggerFactory(Provider<Application> contextProvider,
      Provider<IRxSchedulers> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ILogger get() {
    // Both providers are resolved on every call, context first. This class keeps no logger between
    // calls.
    return provideLogger(contextProvider.get(), schedulersProvider.get());
  }

  public static ApplicationModule_ProvideLoggerFactory create(Provider<Application> contextProvider,
      Provider<IRxSchedulers> schedulersProvider) {
    return new ApplicationModule_ProvideLoggerFactory(contextProvider, schedulersProvider);
  }

  /**
   * Can be used without a factory instance. A null logger from the module raises
   * NullPointerException here.
   */
  public static ILogger provideLogger(Application context, IRxSchedulers schedulers) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideLogger(context, schedulers));
  }
}
