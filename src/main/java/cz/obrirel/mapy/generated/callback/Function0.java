/*
 * Adapts a Kotlin no-argument function to a shared Listener. invoke() forwards to
 * _internalCallbackInvoke with the source id fixed at construction, so one listener can tell many
 * call sites apart by that id.
 */
package cz.obrirel.mapy.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
  final Listener mListener;

  final int mSourceId;

  public Function0(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public Unit invoke() {
    return this.mListener._internalCallbackInvoke(mSourceId);
  }

  public interface Listener {
    Unit _internalCallbackInvoke(int sourceId);
  }
}
