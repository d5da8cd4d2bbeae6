package cz.obrirel.mapapp.navigation;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.NMapControlCore;
import cz.obrirel.mapapp.navigation.core.NGpsState;
import cz.obrirel.mapapp.navigation.core.NRouteMarkInfo;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Class for control of map during navigation.
 * It can change zoom by speed and move map by speed
 */
@Name("MapApp::Navigation::CNavigationMapAnimator")
@Platform(
        include = {"MapApplication/Navigation/CNavigationMapAnimator.h"},
        library = "mapcontrol_jni"

)
public class NNavigationMapAnimator extends NPointer {

        // Creates the native animator for this map control's core. The native object stays
        // allocated until destroy() is called.
        public NNavigationMapAnimator(NMapControl mapControl)
        {
                allocate(mapControl.getMapControl());
        }

        // Can be called more than once. The address check skips deallocation when no native object
        // is held.
        public void destroy() {
                if (address() != 0) {
                        deallocate();
                }
        }

        // The core is passed by reference, so the native side gets the map control's own core
        // object rather than a copy.
        private native void allocate(@ByRef NMapControlCore mapControl);

        /**
         * Set map mode.
         * Map mode define what type of map will be shown to user.
         * Mode can be Vector, Hybrid or Bird view
         * @param mode
         * @param enabled
         */
        public native void setMapMode(@Cast("MapApp::Navigation::MapMode") int mode, boolean enabled);

        /**
         * Set new window for map
         * @param left
         * @param top
         * @param right
         * @param bottom
         */
        public native void setNavigationWindow(double left, double top, double right, double bottom);

        /**
         * This should be always disabled
         * @param enable
         */
        public native void setNorthAlwaysUp(boolean enable);

        /**
         * This is important if navigation window is set with screen size
         * @param posHor
         * @param posVer
         */
        public native void setRelativeVehiclePosition(double posHor, double posVer);

        /**
         * Enable dynamic zoom by speed.
         * If this function is set to true. Zoom of map depend on speed.
         * @param enable
         */
        public native void setZoomBySpeedEnabled(boolean enable);

        /**
         * Start animation. You can set start immediately or if
         * the map will move from the current position after the #onNewLocation event.
         * The animation stops by itself if the vehicle's current position is reached,
         * or it can be stopped by calling NNavigationMapAnimator#stop explicitly.
         * @param startImmediately
         */
        public native void start(boolean startImmediately);

        /**
         * Stop current animation to the guidance instruction.
         */
        public native void stop();

        /**
         * Notify navigation map animator that some basic configuration of map
         * has been changed.
         * @param routeMarkInfo Information about current route guidance instruction
         * that needs to be reached.
         * @param newGpsState Last GPS state information.
         * @param updateGivenNotYetAppliedData Set to true if different data than
         * that of last update should be applied to map.
         */
        public native void updateMapConfiguration(@ByRef NRouteMarkInfo routeMarkInfo, @ByRef NGpsState newGpsState, boolean updateGivenNotYetAppliedData);
}
