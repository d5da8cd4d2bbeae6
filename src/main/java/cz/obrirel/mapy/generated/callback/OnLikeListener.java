package cz.obrirel.mapy.generated.callback;

import cz.obrirel.mapy.widget.ReviewLikeButton;

/**
 * Forwards ReviewLikeButton like clicks to a shared Listener. Each call carries only the source id
 * fixed at construction, so the listener tells like buttons apart by that id alone.
 */
public final class OnLikeListener implements ReviewLikeButton.OnLikeListener {
  final Listener mListener;

  final int mSourceId;

  public OnLikeListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onLikeClicked() {
    this.mListener._internalCallbackOnLikeClicked(mSourceId);
  }

  public interface Listener {
    void _internalCallbackOnLikeClicked(int sourceId);
  }
}
