/*
 * Supplies an ITrackerDebuggerViewModel by passing the fragment and the tracker controller to
 * TrackerDebuggerModule.INSTANCE.provideViewModel. Both inputs come from providers that are read
 * on each get(), and a null result from the module is turned into an exception.
 */
package cz.obrirel.mapy.tracker.debugger.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.tracker.controller.ITrackerController;
import cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackerDebuggerModule_ProvideViewModelFactory implements Factory<ITrackerDebuggerViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ITrackerController> trackerControllerProvider;

  public TrackerDebuggerModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ITrackerController> trackerControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.trackerControllerProvider = trackerControllerProvider;
  }

  // Has no caching of its own. Each call resolves the fragment and controller again and asks the
  // module for a view model. The Lazy wrapper in the fragment injector keeps this to one call per
  // fragment.
  @Override
  public ITrackerDebuggerViewModel get() {
    return provideViewModel(fragmentProvider.get(), trackerControllerProvider.get());
  }

  public static TrackerDebuggerModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<ITrackerController> trackerControllerProvider) {
    return new TrackerDebuggerModule_ProvideViewModelFactory(fragmentProvider, trackerControllerProvider);
  }

  // The module's result passes through checkNotNullFromProvides, which throws a
  // NullPointerException on null, so the returned view model is never null.
  public static ITrackerDebuggerViewModel provideViewModel(Fragment fragment,
      ITrackerController trackerController) {
    return Preconditions.checkNotNullFromProvides(TrackerDebuggerModule.INSTANCE.provideViewModel(fragment, trackerController));
  }
}
