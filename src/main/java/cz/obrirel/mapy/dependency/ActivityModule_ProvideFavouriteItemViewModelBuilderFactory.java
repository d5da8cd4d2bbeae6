/*
 * Supplies a MyMapsListViewModelBuilder to the dependency graph: get() resolves the activity, unit
 * formats and app settings from their providers on each call, passes them to
 * ActivityModule.INSTANCE.provideFavouriteItemViewModelBuilder, and null-checks the result before
 * returning it.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapy.mymaps.list.MyMapsListViewModelBuilder;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFavouriteItemViewModelBuilderFactory implements Factory<MyMapsListViewModelBuilder> {
  /**
   * Resolved only inside get(), so each builder uses whatever activity the provider yields at the
   * moment of that call.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  public ActivityModule_ProvideFavouriteItemViewModelBuilderFactory(
      Provider<Activity> activityProvider, Provider<IUnitFormats> unitFormatsProvider,
      Provider<IAppSettings> appSettingsProvider) {
    this.activityProvider = activityProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public MyMapsListViewModelBuilder get() {
    return provideFavouriteItemViewModelBuilder(activityProvider.get(), unitFormatsProvider.get(), appSettingsProvider.get());
  }

  public static ActivityModule_ProvideFavouriteItemViewModelBuilderFactory create(
      Provider<Activity> activityProvider, Provider<IUnitFormats> unitFormatsProvider,
      Provider<IAppSettings> appSettingsProvider) {
    return new ActivityModule_ProvideFavouriteItemViewModelBuilderFactory(activityProvider, unitFormatsProvider, appSettingsProvider);
  }

  /**
   * Callable without the factory when the three values are already at hand; a null result from the
   * module raises NullPointerException instead of being returned.
   */
  public static MyMapsListViewModelBuilder provideFavouriteItemViewModelBuilder(
      Activity activity, IUnitFormats unitFormats, IAppSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideFavouriteItemViewModelBuilder(activity, unitFormats, appSettings));
  }
}
