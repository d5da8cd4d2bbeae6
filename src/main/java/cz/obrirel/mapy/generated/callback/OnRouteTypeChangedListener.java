package cz.obrirel.mapy.generated.callback;

import cz.obrirel.mapy.route.data.RouteType;

/**
 * Forwards route type changes of a RouteTypeSwitch to a single Listener with a fixed sourceId, so
 * one listener can serve several switches and tell them apart.
 */
public final class OnRouteTypeChangedListener implements cz.obrirel.mapy.widget.RouteTypeSwitch.OnRouteTypeChangedListener {
  final Listener mListener;

  final int mSourceId;

  public OnRouteTypeChangedListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onRouteTypeChanged(RouteType arg0) {
    this.mListener._internalCallbackOnRouteTypeChanged(mSourceId, arg0);
  }

  public interface Listener {
    void _internalCallbackOnRouteTypeChanged(int sourceId, RouteType callbackArg_0);
  }
}
