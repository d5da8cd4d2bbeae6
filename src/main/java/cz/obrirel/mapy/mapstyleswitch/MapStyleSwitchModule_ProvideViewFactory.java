/*
 * Supplies IMapStyleSwitchView by passing an ISystemEventHandler to
 * MapStyleSwitchModule.INSTANCE.provideView. The handler comes from the stored provider each time
 * get() runs, and the static provideView lets callers build the view from a handler they already
 * hold.
 */
package cz.obrirel.mapy.mapstyleswitch;

import cz.obrirel.mapy.app.ISystemEventHandler;
import cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapStyleSwitchModule_ProvideViewFactory implements Factory<IMapStyleSwitchView> {
  /**
   * The only input this factory has; it is read once per get() call.
   */
  private final Provider<ISystemEventHandler> systemEvenHandlerProvider;

  public MapStyleSwitchModule_ProvideViewFactory(
      Provider<ISystemEventHandler> systemEvenHandlerProvider) {
    this.systemEvenHandlerProvider = systemEvenHandlerProvider;
  }

  @Override
  public IMapStyleSwitchView get() {
    return provideView(systemEvenHandlerProvider.get());
  }

  public static MapStyleSwitchModule_ProvideViewFactory create(
      Provider<ISystemEventHandler> systemEvenHandlerProvider) {
    return new MapStyleSwitchModule_ProvideViewFactory(systemEvenHandlerProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null view from the module becomes a
   * NullPointerException here rather than a null dependency.
   */
  public static IMapStyleSwitchView provideView(ISystemEventHandler systemEvenHandler) {
    return Preconditions.checkNotNullFromProvides(MapStyleSwitchModule.INSTANCE.provideView(systemEvenHandler));
  }
}
