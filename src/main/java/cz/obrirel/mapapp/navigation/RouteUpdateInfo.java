package cz.obrirel.mapapp.navigation;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * RouteUpdateInfo contains extended information about route update.
 */
@Name("MapApp::Navigation::CRouteUpdateInfo")
@Platform(include = { "MapApplication/Navigation/CRouteUpdateInfo.h"},
		library = "mapcontrol_jni") 
public class RouteUpdateInfo  extends NPointer {
	
	/// Origin constant for periodic recompute.
	public static final int ORIGIN_PERIODICRECOMPUTE = 0;

	/// Origin constant for recompute due to lost route.
	public static final int ORIGIN_LOSTRECOMPUTE = 1;
	
	/// Origin constant for recompute due to traffic update.
	public static final int ORIGIN_TRAFFICUPDATECHECK = 2;
	
	/// Origin constant for route computed because
	///    of user changed preferences.
	public static final int ORIGIN_USERCHANGED = 3;
	
	/**
	 * Getter for length (distance) difference between currently
	 * active route and updated one.
	 * @return length difference (in meters)
	 */
	public native double getLengthDifference();
	
	/**
	 * Getter for information about what caused calling of route
	 * change observers. Value can be one of constants
	 * ORIGIN_*. If negative value then value is user-defined.
	 * @return origin of the update
	 */
	public native @Cast("int") int getOrigin();
	
	/**
	 * Getter for time difference between currently
	 * active route and updated one.
	 * @return time difference (in seconds)
	 */
	public native double getTimeDifference();
}
