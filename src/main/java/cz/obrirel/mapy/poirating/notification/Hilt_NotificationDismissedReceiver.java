/*
 * Injects the dismissal receiver from the application-level component on its first onReceive, and
 * later broadcasts skip the injection. Subclasses must call super.onReceive to get their fields.
 */
package cz.obrirel.mapy.poirating.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for NotificationDismissedReceiver: injects the receiver from the application component on
 * each onReceive until it has been injected once.
 */
public abstract class Hilt_NotificationDismissedReceiver extends BroadcastReceiver {
  /**
   * Volatile for the unlocked first check. It is set only after the injector returns, so a failed
   * injection is tried again on the next broadcast.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      // Two broadcasts arriving together inject only once.
      synchronized (injectedLock) {
        if (!injected) {
          ((NotificationDismissedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationDismissedReceiver(UnsafeCasts.<NotificationDismissedReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
