/*
 * Forwards lifecycle events to a DialogTrackerStateChecker: ON_RESUME calls its onResume and
 * ON_PAUSE its onPause, each with the event's owner. The any-event pass and all other events do
 * nothing. When a logger is given, it must approve each call first, and a refused call is skipped.
 */
package cz.obrirel.mapy.tracker;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DialogTrackerStateChecker_LifecycleAdapter implements GeneratedAdapter {
  final DialogTrackerStateChecker receiver;

  DialogTrackerStateChecker_LifecycleAdapter(DialogTrackerStateChecker receiver) {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        receiver.onResume(owner);
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        receiver.onPause(owner);
      }
      return;
    }
  }
}
