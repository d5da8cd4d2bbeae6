/*
 * Native booking details read from a Poi through getBooking: a custom-reservation flag, a booking
 * URL string and an integer hotel rating.
 */
package cz.obrirel.mapapp.poi.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Poi::CBookingHint")
@Platform(
        library = "mapcontrol_jni",
        include = "Poi/Data/CBookingHint.h"
)
public class BookingHint extends NPointer {
	public native boolean isCustomReservationUrl();
	@StdString public native String getBookingUrl();
	public native int getHotelRating();
}
