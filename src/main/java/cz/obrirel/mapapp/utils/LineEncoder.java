package cz.obrirel.mapapp.utils;

import cz.obrirel.libmapy.core.jni.utils.Point;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@NativeCallbackClass
@Name("MapApp::Android::CLineEncoder")
@Platform(include="Android/MapApplication/Utils/CLineEncoder.h", library="mapcontrol_jni")
public class LineEncoder extends Pointer {

	public LineEncoder() {
		// allocate must run before addCoord or encode, since both act on the native object.
		allocate();
	}

	/**
	 * Allocates first, then adds points in list order; encode output follows that order.
	 */
	public LineEncoder(ArrayList<Point> points) {
		allocate();
		for (Point p : points) {
			addCoord(p.lat, p.lon);
		}
	}

	private native void allocate();

	/**
	 * Adds coordinates to internal buffer.
	 * @param latitude  Latitude
	 * @param longitude Longitude
	 */
	public native void addCoord(double latitude, double longitude);

	/**
	 * Encodes stored coordinates and returns them in polyline format.
	 * @return          The encoded points in the polyline string
	 */
  	public native @StdString String encode();

}
