/*
 * Empty implementations of the MapView.OnMapInteractionListener callbacks, so a subclass can
 * override only the interaction events it cares about and ignore the others.
 */
package cz.obrirel.libmapy.util;

import cz.obrirel.libmapy.MapView;

public class BaseMapInteractionListener implements MapView.OnMapInteractionListener {

    @Override
    public void onUserMapInteractionStart() {

    }

    @Override
    public void onUserMapInteractionEnd() {

    }

    /**
     * Pinch, rotation, move and zoom events are all dropped unless a subclass overrides the
     * matching method.
     */
    @Override
    public void onPinch(double x, double y, double pinch, double originPinch, double origin, double rotate) {

    }

    @Override
    public void onDistanceMeasured(double distance, double x1, double y1, double x2, double y2) {

    }
    @Override
    public void onPinchStart(double x, double y, double pinch) {

    }

    @Override
    public void onPinchEnd() {

    }

    @Override
    public void onPinchToRotate() {

    }

    @Override
    public void onMove() {

    }

    @Override
    public void onZoomAction() {

    }
}
