/*
 * Connects WindyWebModule.provideViewModel to Dagger. get() takes a WindyWebViewModel from its
 * provider, hands it to the module, and returns the result as the IWindyWebViewModel binding.
 * checkNotNullFromProvides throws if the module returns null.
 */
package cz.obrirel.mapy.web;

import cz.obrirel.mapy.web.viewmodel.IWindyWebViewModel;
import cz.obrirel.mapy.web.viewmodel.WindyWebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WindyWebModule_ProvideViewModelFactory implements Factory<IWindyWebViewModel> {
  private final WindyWebModule module;

  private final Provider<WindyWebViewModel> viewModelProvider;

  public WindyWebModule_ProvideViewModelFactory(WindyWebModule module,
      Provider<WindyWebViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public IWindyWebViewModel get() {
    // The view model provider is called once per get(), and its value goes straight into the
    // module method.
    return provideViewModel(module, viewModelProvider.get());
  }

  public static WindyWebModule_ProvideViewModelFactory create(WindyWebModule module,
      Provider<WindyWebViewModel> viewModelProvider) {
    return new WindyWebModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static IWindyWebViewModel provideViewModel(WindyWebModule instance,
      WindyWebViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
