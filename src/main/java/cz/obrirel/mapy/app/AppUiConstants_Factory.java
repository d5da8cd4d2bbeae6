/*
 * Supplies AppUiConstants to Dagger, building each instance from a Context taken from the stored
 * Provider at the moment get is called.
 */
package cz.obrirel.mapy.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUiConstants_Factory implements Factory<AppUiConstants> {
  private final Provider<Context> contextProvider;

  public AppUiConstants_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUiConstants get() {
    return newInstance(contextProvider.get());
  }

  public static AppUiConstants_Factory create(Provider<Context> contextProvider) {
    return new AppUiConstants_Factory(contextProvider);
  }

  /**
   * This is the single construction path, used both by get and by any caller that already holds a
   * Context.
   */
  public static AppUiConstants newInstance(Context context) {
    return new AppUiConstants(context);
  }
}
