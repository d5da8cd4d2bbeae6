/*
 * Injects the receiver from onReceive, since a receiver has no earlier creation callback. The
 * component comes from the given context through BroadcastReceiverComponentManager. A volatile
 * flag with a lock lets only one broadcast perform the injection.
 */
package cz.obrirel.mapy.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SystemEventsBroadcastReceiver: injects the receiver from the application component on
 * each onReceive until it has been injected once.
 */
public abstract class Hilt_SystemEventsBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((SystemEventsBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSystemEventsBroadcastReceiver(UnsafeCasts.<SystemEventsBroadcastReceiver>unsafeCast(this));
          // Set only after the injector returns, so if injection throws, the next broadcast tries
          // again.
          injected = true;
        }
      }
    }
  }
}
