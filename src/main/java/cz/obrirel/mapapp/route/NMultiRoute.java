package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.elevation.NElevation;

import java.util.List;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

/**
 * Wraps a native multi-part route. It is assembled from route parts and then computed from a
 * chosen source, after which duration, length, elevation and countries can be read.
 */
@Platform(include = {"MapApplication/Route/Data/CMultiRoute.h"}, library = "mapcontrol_jni")
@Name("MapApp::Route::CMultiRoute")
public class NMultiRoute extends NPointer {
	// Route source codes, used by computeRoute and returned by getRouteSource.
	public static final int ROUTE_SOURCE_NOTPLANNED = 0;
	public static final int ROUTE_SOURCE_ONLINE = 1;
	public static final int ROUTE_SOURCE_OFFLINE = 2;
	public static final int ROUTE_SOURCE_OTHER = 255;
	
	public native void addRoutePart(@ByRef NRoutePart routePart);
	public native @Cast("int") int getRouteSource();
	public native void computeRoute(@Cast("MapApp::Route::ERouteSource") int routeSource);
	public native boolean isPlannable();
	public native boolean isPlanned();
	public native long getDuration();
	public native long getLength();
	public native @SharedPtr NElevation getElevation();
	public native @ByVal NCountryVector getCountries();

	private native void allocate();

	// Order matters: the native object must be allocated before parts are added, and all parts
	// must be added before computeRoute so the route covers every one. An empty list still
	// computes.
	public NMultiRoute(List<NRoutePart> routeParts, int routeSource) {
		allocate();

		for (NRoutePart p : routeParts) {
			addRoutePart(p);
		}
		computeRoute(routeSource);
	}
	
}
