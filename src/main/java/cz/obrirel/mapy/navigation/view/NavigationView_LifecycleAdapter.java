/*
 * Forwards lifecycle events to a NavigationView: ON_RESUME calls onResume and ON_PAUSE calls
 * onPause. Every other event does nothing, and so does every pass made for any-event observers.
 */
package cz.obrirel.mapy.navigation.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NavigationView_LifecycleAdapter implements GeneratedAdapter {
    final NavigationView mReceiver;

    NavigationView_LifecycleAdapter(NavigationView receiver) {
        this.mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is present, the call runs only if approveCall permits it for this name
            // and type; with no logger it always runs.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                this.mReceiver.onResume();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                this.mReceiver.onPause();
            }
        }
    }
}
