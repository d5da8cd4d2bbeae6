/*
 * JavaCPP peer of the native route-mark setup. The constructor allocates the native object, and
 * the getters read the matched position, the course in degrees or as a unit vector, the route
 * index and the on-route flag.
 */
package cz.obrirel.mapapp.navigation.core;

import cz.obrirel.libmapy.core.jni.datatype.Vector2d;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Contains information about matched position on a route..
 */
@Name("Navigation::CRouteMarkSetup")
@Platform(include = { "Navigation/CRouteMarkSetup.h"},
		library = "mapcontrol_jni") 
public class NRouteMarkInfo extends Pointer {
	
	public NRouteMarkInfo() {
		allocate();
	}
	
	private native void allocate();
	
	// @ByVal returns a copy of the native vector.
	public @ByVal native Vector2d getMarkCourseAsUnitVector();
	
	public native double getMarkCourseDeg();
	
	public @ByVal native Vector2d getMarkPosition();
	
	public native int getRouteIndex();
	
	public native boolean isOnRoute();
}
