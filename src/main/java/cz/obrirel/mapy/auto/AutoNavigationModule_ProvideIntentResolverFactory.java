/*
 * Supplies the IIntentResolver by passing the route planner preferences from their provider to the
 * module's provideIntentResolver, with Dagger's null check on the result. create() and get() are
 * the entry points Dagger calls.
 */
package cz.obrirel.mapy.auto;

import cz.obrirel.mapy.intent.IIntentResolver;
import cz.obrirel.mapy.route.IRoutePlannerPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoNavigationModule_ProvideIntentResolverFactory implements Factory<IIntentResolver> {
  private final AutoNavigationModule module;

  private final Provider<IRoutePlannerPreferences> routePreferencesProvider;

  public AutoNavigationModule_ProvideIntentResolverFactory(AutoNavigationModule module,
      Provider<IRoutePlannerPreferences> routePreferencesProvider) {
    this.module = module;
    this.routePreferencesProvider = routePreferencesProvider;
  }

  @Override
  public IIntentResolver get() {
    // The preferences are fetched on each get(), so every resolver is built from whatever instance
    // the provider returns at that moment.
    return provideIntentResolver(module, routePreferencesProvider.get());
  }

  public static AutoNavigationModule_ProvideIntentResolverFactory create(AutoNavigationModule module,
      Provider<IRoutePlannerPreferences> routePreferencesProvider) {
    return new AutoNavigationModule_ProvideIntentResolverFactory(module, routePreferencesProvider);
  }

  public static IIntentResolver provideIntentResolver(AutoNavigationModule instance,
      IRoutePlannerPreferences routePreferences) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentResolver(routePreferences));
  }
}
