/*
 * Builds an AutoNavigationSession by taking the service context, intent resolver, location service
 * and compass service from their providers and passing them to the module's provideAutoSession
 * method. Dagger gets the factory through create() and calls get() each time it needs a session.
 * The static provideAutoSession method lets a caller that already holds all four values skip the
 * providers.
 */
package cz.obrirel.mapy.auto;

import android.app.Service;

import cz.obrirel.libmapy.location.ILocationService;
import cz.obrirel.libmapy.location.compass.CompassService;
import cz.obrirel.mapy.intent.IIntentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoNavigationModule_ProvideAutoSessionFactory implements Factory<AutoNavigationSession> {
  /**
   * Module instance whose provideAutoSession builds the session; this factory only looks up the
   * inputs and checks the result for null.
   */
  private final AutoNavigationModule module;

  private final Provider<Service> contextProvider;

  private final Provider<IIntentResolver> intentResolverProvider;

  private final Provider<ILocationService> locationServiceProvider;

  private final Provider<CompassService> compassServiceProvider;

  public AutoNavigationModule_ProvideAutoSessionFactory(AutoNavigationModule module,
      Provider<Service> contextProvider, Provider<IIntentResolver> intentResolverProvider,
      Provider<ILocationService> locationServiceProvider,
      Provider<CompassService> compassServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.intentResolverProvider = intentResolverProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.compassServiceProvider = compassServiceProvider;
  }

  @Override
  public AutoNavigationSession get() {
    // Each call asks all four providers again, in argument order, and caches nothing here. Whether
    // the session or its inputs are shared depends on how those providers are scoped.
    return provideAutoSession(module, contextProvider.get(), intentResolverProvider.get(), locationServiceProvider.get(), compassServiceProvider.get());
  }

  public static AutoNavigationModule_ProvideAutoSessionFactory create(AutoNavigationModule module,
      Provider<Service> contextProvider, Provider<IIntentResolver> intentResolverProvider,
      Provider<ILocationService> locationServiceProvider,
      Provider<CompassService> compassServiceProvider) {
    return new AutoNavigationModule_ProvideAutoSessionFactory(module, contextProvider, intentResolverProvider, locationServiceProvider, compassServiceProvider);
  }

  public static AutoNavigationSession provideAutoSession(AutoNavigationModule instance,
      Service context, IIntentResolver intentResolver, ILocationService locationService,
      CompassService compassService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null session.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoSession(context, intentResolver, locationService, compassService));
  }
}
