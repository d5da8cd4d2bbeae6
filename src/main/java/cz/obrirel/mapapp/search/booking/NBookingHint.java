/*
 * Reads a booking link and an integer hotel rating from a native booking hint; @StdString turns
 * the native string into a Java String.
 */
package cz.obrirel.mapapp.search.booking;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Hint / tip ke konkretní položce 
 */
@Platform(include = "Poi/Data/CBookingHint.h", library = "mapcontrol_jni")
@Name("MapApp::Poi::CBookingHint")
public class NBookingHint extends NPointer {

	@StdString
	public native String getBookingUrl();

	public native int getHotelRating();
}
