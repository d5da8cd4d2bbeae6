/*
 * Supplies an IIntentResolver built from a UrlClassifier and the route planner preferences: get()
 * resolves both providers on each call, passes them to
 * ActivityModule.INSTANCE.provideIntentResolver, and null-checks the result.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.intent.IIntentResolver;
import cz.obrirel.mapy.intent.UrlClassifier;
import cz.obrirel.mapy.route.IRoutePlannerPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideIntentResolverFactory implements Factory<IIntentResolver> {
  private final Provider<UrlClassifier> urlClassifierProvider;

  private final Provider<IRoutePlannerPreferences> routePreferencesProvider;

  public ActivityModule_ProvideIntentResolverFactory(Provider<UrlClassifier> urlClassifierProvider,
      Provider<IRoutePlannerPreferences> routePreferencesProvider) {
    this.urlClassifierProvider = urlClassifierProvider;
    this.routePreferencesProvider = routePreferencesProvider;
  }

  @Override
  public IIntentResolver get() {
    // Both values are fetched again on every call, so two get() calls can produce resolvers backed
    // by different classifier or preference instances when those providers are unscoped.
    return provideIntentResolver(urlClassifierProvider.get(), routePreferencesProvider.get());
  }

  public static ActivityModule_ProvideIntentResolverFactory create(
      Provider<UrlClassifier> urlClassifierProvider,
      Provider<IRoutePlannerPreferences> routePreferencesProvider) {
    return new ActivityModule_ProvideIntentResolverFactory(urlClassifierProvider, routePreferencesProvider);
  }

  /**
   * Throws NullPointerException when the module returns null; otherwise it returns the module's
   * resolver as is.
   */
  public static IIntentResolver provideIntentResolver(UrlClassifier urlClassifier,
      IRoutePlannerPreferences routePreferences) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideIntentResolver(urlClassifier, routePreferences));
  }
}
