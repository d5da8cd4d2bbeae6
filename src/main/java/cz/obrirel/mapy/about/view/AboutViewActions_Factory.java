/*
 * Builds AboutViewActions by constructor, passing an Activity and an IUiFlowController, each
 * fetched from its Provider at the moment get() runs, so every call yields a new instance.
 * newInstance lets callers that already hold both values skip the Providers.
 */
package cz.obrirel.mapy.about.view;

import android.app.Activity;

import cz.obrirel.mapy.flow.IUiFlowController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutViewActions_Factory implements Factory<AboutViewActions> {
  // Typed as Activity, not a general Context, so this factory can only be satisfied where an
  // Activity is bound.
  private final Provider<Activity> contextProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  public AboutViewActions_Factory(Provider<Activity> contextProvider,
      Provider<IUiFlowController> flowControllerProvider) {
    this.contextProvider = contextProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public AboutViewActions get() {
    return newInstance(contextProvider.get(), flowControllerProvider.get());
  }

  public static AboutViewActions_Factory create(Provider<Activity> contextProvider,
      Provider<IUiFlowController> flowControllerProvider) {
    return new AboutViewActions_Factory(contextProvider, flowControllerProvider);
  }

  public static AboutViewActions newInstance(Activity context, IUiFlowController flowController) {
    return new AboutViewActions(context, flowController);
  }
}
