/*
 * Supplies MyMapsLoginView, which takes no dependencies, and get() makes a new view each time.
 */
package cz.obrirel.mapy.mymaps.screen.login;

import dagger.internal.Factory;

public final class MyMapsLoginView_Factory implements Factory<MyMapsLoginView> {
  @Override
  public MyMapsLoginView get() {
    return newInstance();
  }

  public static MyMapsLoginView_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyMapsLoginView newInstance() {
    return new MyMapsLoginView();
  }

  /**
   * This holder is loaded only when create() first reads INSTANCE, so the single shared factory is
   * built lazily and once.
   */
  private static final class InstanceHolder {
    private static final MyMapsLoginView_Factory INSTANCE = new MyMapsLoginView_Factory();
  }
}
