package cz.obrirel.mapy.generated.callback;

import android.widget.CompoundButton;

/**
 * Turns CompoundButton checked-change events into calls on a shared Listener. Each call passes the
 * source id fixed at construction, plus the button and its new checked state unchanged, so one
 * listener can serve many buttons and branch on the id.
 */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final Listener mListener;

  final int mSourceId;

  public OnCheckedChangeListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
    this.mListener._internalCallbackOnCheckedChanged(mSourceId, arg0, arg1);
  }

  public interface Listener {
    void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0,
        boolean callbackArg_1);
  }
}
