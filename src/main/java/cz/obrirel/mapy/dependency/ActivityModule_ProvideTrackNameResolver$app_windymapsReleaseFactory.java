/*
 * Supplies an ITrackNameResolver from the activity and an ITrackNamePoiResolver. That is the same
 * type ActivityModule_ProvideTrackNamePoiResolverFactory produces, so an adapted POI resolver can
 * feed this one. get() resolves both providers and forwards them to the static method, which calls
 * ActivityModule.INSTANCE and rejects a null result.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapy.tracker.ITrackNameResolver;
import cz.obrirel.mapy.tracker.resolver.ITrackNamePoiResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTrackNameResolver$app_windymapsReleaseFactory implements Factory<ITrackNameResolver> {
  private final Provider<Activity> activityProvider;

  /**
   * Holds ITrackNamePoiResolver rather than the raw IPoiResolver, so the module method receives
   * the already-adapted resolver.
   */
  private final Provider<ITrackNamePoiResolver> poiResolverProvider;

  public ActivityModule_ProvideTrackNameResolver$app_windymapsReleaseFactory(
      Provider<Activity> activityProvider, Provider<ITrackNamePoiResolver> poiResolverProvider) {
    this.activityProvider = activityProvider;
    this.poiResolverProvider = poiResolverProvider;
  }

  @Override
  public ITrackNameResolver get() {
    // The activity provider is resolved before the POI resolver provider, matching the parameter
    // order of the static method.
    return provideTrackNameResolver$app_windymapsRelease(activityProvider.get(), poiResolverProvider.get());
  }

  public static ActivityModule_ProvideTrackNameResolver$app_windymapsReleaseFactory create(
      Provider<Activity> activityProvider, Provider<ITrackNamePoiResolver> poiResolverProvider) {
    return new ActivityModule_ProvideTrackNameResolver$app_windymapsReleaseFactory(activityProvider, poiResolverProvider);
  }

  public static ITrackNameResolver provideTrackNameResolver$app_windymapsRelease(
      Activity activity, ITrackNamePoiResolver poiResolver) {
    // A null resolver from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideTrackNameResolver$app_windymapsRelease(activity, poiResolver));
  }
}
