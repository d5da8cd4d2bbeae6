package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.search.NPoi;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Wraps a native route part built around a POI. It holds an optional trip or route line, plus
 * settings for each. Getters return copies by value, while the trip and route line setters take a
 * reference.
 */
@Platform(include = {"MapApplication/Route/Data/CRoutePart.h"}, library = "mapcontrol_jni")
@Name("MapApp::Route::CRoutePart")
public class NRoutePart extends NPointer {
	public native boolean isEmpty();
	public native @ByVal NTrip getTrip();
	public native @ByVal NRouteLine getRouteLine();
	public native void setTrip(@ByRef NTrip trip);
	public native void setRoute(@ByRef NRouteLine routeLine);

	// Returns a copy of the POI that was given at construction.
	public native @ByVal NPoi getPoi();
	public native @ByVal NRouteSettings getRouteSettings();
	public native @ByVal NTripSettings getTripSettings();
	public native void setTripSettings(@ByVal NTripSettings tripSettings);
	public native void setRouteSettings(@ByVal NRouteSettings routeSettings);

	private native void allocate(@ByRef NPoi poi);

	// Allocates the native part from the given POI, so every Java instance is backed by one.
	public NRoutePart(NPoi poi) {
		allocate(poi);
	}
}
