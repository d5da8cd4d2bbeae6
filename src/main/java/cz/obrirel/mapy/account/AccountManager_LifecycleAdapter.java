/*
 * Forwards lifecycle events of a LifecycleOwner to an AccountManager: ON_START runs
 * onActivityStarted and ON_STOP runs onActivityStopped. When a MethodCallsLogger is given, each
 * call runs only if the logger approves it, which keeps one method from running twice for the same
 * event.
 */
package cz.obrirel.mapy.account;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AccountManager_LifecycleAdapter implements GeneratedAdapter {

    final AccountManager mReceiver;

    AccountManager_LifecycleAdapter(AccountManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass does nothing; only the pass for a specific event dispatches.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onActivityStarted", 1)) {
                mReceiver.onActivityStarted();
            }
            // Returns early so an ON_START event never reaches the ON_STOP check.
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onActivityStopped", 1)) {
                mReceiver.onActivityStopped();
            }
        }
    }
}
