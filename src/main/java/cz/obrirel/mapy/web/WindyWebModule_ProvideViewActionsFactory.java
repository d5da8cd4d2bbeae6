/*
 * Connects WindyWebModule.provideViewActions to Dagger. get() takes a WindyWebViewActions from its
 * provider, hands it to the module, and returns the module's result as the IWindyWebViewActions
 * binding. A null result fails in checkNotNullFromProvides, which throws instead of passing null
 * on.
 */
package cz.obrirel.mapy.web;

import cz.obrirel.mapy.web.view.IWindyWebViewActions;
import cz.obrirel.mapy.web.view.WindyWebViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WindyWebModule_ProvideViewActionsFactory implements Factory<IWindyWebViewActions> {
  private final WindyWebModule module;

  private final Provider<WindyWebViewActions> actionsProvider;

  public WindyWebModule_ProvideViewActionsFactory(WindyWebModule module,
      Provider<WindyWebViewActions> actionsProvider) {
    this.module = module;
    this.actionsProvider = actionsProvider;
  }

  @Override
  public IWindyWebViewActions get() {
    // The actions provider is called once per get(), before the module method runs.
    return provideViewActions(module, actionsProvider.get());
  }

  public static WindyWebModule_ProvideViewActionsFactory create(WindyWebModule module,
      Provider<WindyWebViewActions> actionsProvider) {
    return new WindyWebModule_ProvideViewActionsFactory(module, actionsProvider);
  }

  public static IWindyWebViewActions provideViewActions(WindyWebModule instance,
      WindyWebViewActions actions) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewActions(actions));
  }
}
