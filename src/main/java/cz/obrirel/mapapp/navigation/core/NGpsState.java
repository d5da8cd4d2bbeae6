package cz.obrirel.mapapp.navigation.core;

import cz.obrirel.libmapy.core.jni.datatype.Vector2d;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Holds an information about current GPS position.
 */
@Name("Navigation::Internal::SGpsState")
@Platform(include = { "Navigation/Internal/SGpsState.h"},
		library = "mapcontrol_jni") 
public class NGpsState extends Pointer {
	
	/**
	 * Constructor. Allocates native GPS state object and sets positional values.
	 * @param realGps is this a real GPS reading or GPS-like data
	 * @param position position of the reading in mercator coordinates
	 * @param timeStamp time of GPS reading in UTC
	 * @param precisionRadius estimated precision of GPS reading in meters
	 * @param speed user's speed in meters per second
	 * @param bearing bearing value in degrees
	 */
	public NGpsState(boolean realGps, Vector2d position, long timeStamp,
			double precisionRadius, double speed, double bearing) {
		// Position must be in mercator coordinates and is passed by value. Precision is in meters,
		// speed in meters per second, bearing in degrees.
		allocate(realGps, position, timeStamp, precisionRadius, speed,
				bearing);
	}

	// Frees the native state early. Because of the address check, a second call and the later
	// finalizer call do nothing more. Being final, subclasses cannot bypass the check.
	public final void destroy() {
		if (this.address() != 0)
			deallocate();
	}

	// Safety net for states that were never destroyed explicitly; it reuses destroy's address
	// check.
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		destroy();
	}
	
	/**
	 * Native constructor. Allocates native GPS state object and sets positional values.
	 * @param realGps is this a real GPS reading or GPS-like data
	 * @param position position of the reading in mercator coordinates
	 * @param timeStamp time of GPS reading in UTC
	 * @param precisionRadius estimated precision of GPS reading in meters
	 * @param speed user's speed in meters per second
	 * @param bearing bearing value in degrees
	 */
	private native void allocate(boolean realGps, @ByVal Vector2d position, long timeStamp,
			double precisionRadius, double speed, double bearing);
	
	/**
	 * GPS reading position in mercator coordinates.
	 * @return GPS reading position in mercator coordinates 
	 */
	public @ByVal @MemberGetter @Name("MercatorPosition") native Vector2d getPosition();
}
