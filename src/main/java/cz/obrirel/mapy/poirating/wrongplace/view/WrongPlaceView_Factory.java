/*
 * Creates a WrongPlaceView with its no-argument constructor, and hands out the factory itself as
 * one shared instance.
 */
package cz.obrirel.mapy.poirating.wrongplace.view;

import dagger.internal.Factory;

public final class WrongPlaceView_Factory implements Factory<WrongPlaceView> {
  @Override
  public WrongPlaceView get() {
    return newInstance();
  }

  public static WrongPlaceView_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WrongPlaceView newInstance() {
    return new WrongPlaceView();
  }

  /**
   * Holds the shared factory. The JVM initializes this class once, so INSTANCE is built only on
   * the first create() call.
   */
  private static final class InstanceHolder {
    private static final WrongPlaceView_Factory INSTANCE = new WrongPlaceView_Factory();
  }
}
