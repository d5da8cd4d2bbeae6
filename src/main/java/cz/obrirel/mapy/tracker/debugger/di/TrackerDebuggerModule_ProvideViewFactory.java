/*
 * Supplies an ITrackerDebuggerView by passing the fragment and the map-context LiveData to
 * TrackerDebuggerModule.INSTANCE.provideView. Both inputs come from providers that are read on
 * each get(), and the result is rejected if null.
 */
package cz.obrirel.mapy.tracker.debugger.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.tracker.debugger.view.ITrackerDebuggerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackerDebuggerModule_ProvideViewFactory implements Factory<ITrackerDebuggerView> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<LiveData<MapContext>> mapContextProvider;

  public TrackerDebuggerModule_ProvideViewFactory(Provider<Fragment> fragmentProvider,
      Provider<LiveData<MapContext>> mapContextProvider) {
    this.fragmentProvider = fragmentProvider;
    this.mapContextProvider = mapContextProvider;
  }

  // Resolves both providers on every call and caches nothing here, so repeated calls return
  // whatever the module produces each time.
  @Override
  public ITrackerDebuggerView get() {
    return provideView(fragmentProvider.get(), mapContextProvider.get());
  }

  public static TrackerDebuggerModule_ProvideViewFactory create(
      Provider<Fragment> fragmentProvider, Provider<LiveData<MapContext>> mapContextProvider) {
    return new TrackerDebuggerModule_ProvideViewFactory(fragmentProvider, mapContextProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
  // callers can rely on a non-null view.
  public static ITrackerDebuggerView provideView(Fragment fragment,
      LiveData<MapContext> mapContext) {
    return Preconditions.checkNotNullFromProvides(TrackerDebuggerModule.INSTANCE.provideView(fragment, mapContext));
  }
}
