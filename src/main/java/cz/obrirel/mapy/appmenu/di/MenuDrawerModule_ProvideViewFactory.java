/*
 * Supplies the menu drawer view from MenuDrawerModule; it needs no inputs, so one shared factory
 * instance serves every caller.
 */
package cz.obrirel.mapy.appmenu.di;

import cz.obrirel.mapy.appmenu.view.IMenuDrawerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuDrawerModule_ProvideViewFactory implements Factory<IMenuDrawerView> {
  @Override
  public IMenuDrawerView get() {
    return provideView();
  }

  public static MenuDrawerModule_ProvideViewFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IMenuDrawerView provideView() {
    return Preconditions.checkNotNullFromProvides(MenuDrawerModule.INSTANCE.provideView());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder once, on the first create() call, so concurrent first
     * callers still get this single instance.
     */
    private static final MenuDrawerModule_ProvideViewFactory INSTANCE = new MenuDrawerModule_ProvideViewFactory();
  }
}
