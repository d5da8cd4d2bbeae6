/*
 * Supplies an IDateFormatter to Dagger by resolving the Application from its provider and passing
 * it to provideDateFormatter on the ApplicationModule singleton.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.utils.date.IDateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDateFormatterFactory implements Factory<IDateFormatter> {
  private final Provider<Application> contextProvider;

  public ApplicationModule_ProvideDateFormatterFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IDateFormatter get() {
    // Nothing is cached here, so every call resolves the context and asks the module for a
    // formatter again.
    return provideDateFormatter(contextProvider.get());
  }

  public static ApplicationModule_ProvideDateFormatterFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_ProvideDateFormatterFactory(contextProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static IDateFormatter provideDateFormatter(Application context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideDateFormatter(context));
  }
}
