package cz.obrirel.mapy.generated.callback;

import android.view.View;

/**
 * Turns long clicks into calls on a shared Listener, passing the source id and the View. It
 * returns the listener's boolean unchanged, which Android takes as true when the long click was
 * consumed.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnLongClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public boolean onLongClick(View arg0) {
    return this.mListener._internalCallbackOnLongClick(mSourceId, arg0);
  }

  public interface Listener {
    boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0);
  }
}
