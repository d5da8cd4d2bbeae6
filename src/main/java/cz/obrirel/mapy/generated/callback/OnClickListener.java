package cz.obrirel.mapy.generated.callback;

import android.view.View;

/**
 * Turns view clicks into calls on a shared Listener. Each call carries the source id fixed at
 * construction and the clicked View, so one listener can handle clicks from several views and
 * branch on the id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(View arg0) {
    this.mListener._internalCallbackOnClick(mSourceId, arg0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
