/*
 * Supplies a MapFragment to Dagger. Each get() call asks ActivityModule.provideMapFragment for a
 * value, and a null result raises a NullPointerException.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.MapFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideMapFragmentFactory implements Factory<MapFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideMapFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MapFragment get() {
    return provideMapFragment(module);
  }

  public static ActivityModule_ProvideMapFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMapFragmentFactory(module);
  }

  /**
   * This static form lets callers get the value from a module without building a factory, and the
   * null check applies here too.
   */
  public static MapFragment provideMapFragment(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideMapFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
