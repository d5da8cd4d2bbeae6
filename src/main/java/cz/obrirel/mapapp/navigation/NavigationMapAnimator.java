package cz.obrirel.mapapp.navigation;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.NMapControlCore;
import cz.obrirel.mapapp.navigation.core.NGpsState;
import cz.obrirel.mapapp.navigation.core.NNavigation;
import cz.obrirel.mapapp.navigation.core.NNavigationCommand;
import cz.obrirel.mapapp.navigation.core.NRouteMarkInfo;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

/**
 * NavigationMapAnimator is helper class for controlling
 * map control in navigation mode.
 */
@Name("MapApp::Navigation::CNavigationMapAnimator")
@Platform(include = { "MapApplication/Navigation/CNavigationMapAnimator.h"},
		library = "mapcontrol_jni") 
public class NavigationMapAnimator extends NPointer {
	
	/// Navigation animator is currently showing map
	///    with prepared navigation window
	public static final int STATE_SHOWNAVIGATION = 0;
	
	/// Navigation animator is currently showing preview of route
	///    to destination, marked points, ...
	public static final int STATE_SHOWPREVIEW = 1;
	
	/// Navigation animator is not at the moment animating
	///    anything and is basically ready to receive new commands
	public static final int STATE_STOPPED = 2;
	
	/**
	 * Constructor. Creates new navigation map animator instance.
	 * @param mapControl map control to use.
	 */
	public NavigationMapAnimator(NMapControl mapControl) {
		// The class code is always 0 here. A null mapControl throws NullPointerException before
		// any native object exists.
		allocate(mapControl.getMapControl(), (short)0);
	}
	
	/**
	 * Destructor. Releases the native animator.
	 */
	public void destroy() {
		// This class defines no finalizer of its own, so the native animator is released only
		// through this call. The address check skips objects that were never allocated or are
		// already released.
		if (this.address() != 0)
			deallocate();	
	}
	
	// Native constructor. The map control core goes by reference, so it must point to a live
	// native object for this call.
	private native void allocate(
			@ByRef NMapControlCore mapControl,
			short classCode);
	
	/**
	 * Gets current state of navigation map animator.
	 * @return current state: STATE_STOPPED, STATE_SHOWNAVIGATION
	 * 		or STATE_SHOWPREVIEW
	 */
	public native @Cast("int") int getState();
	
	/**
	 * Sets if animator zooms automatically when navigating.
	 * Note: this value doesn't affect map control's configuration.
	 * @param flag If true, auto zoom is enabled.
	 */
	public native void setAutoZoom(boolean flag);
	
	/**
	 * Sets maximal tilt angle of the map.
	 * Note: this value doesn't affect map control's configuration.
	 * @param value new value of maximal tilt angle
	 */
	public native void setMaxTiltAngleDeg(double value);
	
	/**
	 * Sets position and size of navigation window in fractions
	 * of map control's viewport (0--1).
	 * Example: navigation window at center will be
	 *          0.2, 0.2, 0.8, 0.8.
	 * @param xli left border
	 * @param yli upper border
	 * @param xhi right border
	 * @param yhi lower border
	 */
	@Name("setNavWnd")
	public native void setNavigationWindow(
			double xli, double yli, double xhi, double yhi);
	
	/**
	 * Sets minimal margins between navigation window and each side
	 * of the map viewport.
	 * @param left left margin
	 * @param top upper margin
	 * @param right right margin
	 * @param bottom lower margin
	 */
	@Name("setNavWndMinMargins")
	public native void setNavigationWindowMinMargins(
			double left, double top, double right, double bottom);
	
	/**
	 * Sets if map should always display north up.
	 * @param flag if true, north will be always up
	 */
	public native void setNorthAlwaysUp(boolean flag);
	
	/**
	 * Sets position and size of preview window in fractions
	 * of map control's viewport (0--1).
	 * Example: preview window at center will be
	 *          0.2, 0.2, 0.8, 0.8.
	 * @param xli left border
	 * @param yli upper border
	 * @param xhi right border
	 * @param yhi lower border
	 */
	@Name("setPreviewWnd")
	public native void setPreviewWindow(
			double xli, double yli, double xhi, double yhi);
	
	/**
	 * Starts map animator with given mode.
	 * @param mapMode mode of animation
	 * @param withGuidance if flag is true start animator with guidance
	 */
	public native void start(@Cast("MapApp::Navigation::MapMode") int mapMode, boolean withGuidance);
	
	/**
	 * Stops map animator if it is running.
	 */
	public native void stop();
	
	// routeMark and gpsState go by reference and must be allocated. navigation is a plain pointer,
	// so NNavigation.nullPointer() can stand for no navigation. Both commands are shared pointers;
	// NNavigationCommand.nullPointer() gives an empty one.
	public native void updateMapConfiguration(
			@ByRef NRouteMarkInfo routeMark, @ByRef NGpsState gpsState, NNavigation navigation,
			@SharedPtr NNavigationCommand navCommand, @SharedPtr NNavigationCommand nextNavCommand, boolean userTurnControl);
}
