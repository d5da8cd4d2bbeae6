/*
 * Tests AnuLocation's conversion between WGS and Mercator, the invalid state, and distance text.
 */
package cz.obrirel.libmapy.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnuLocationTest {

    @Test
    public void mercatorRoundTripKeepsThePlaceAndWrapsLongitude() {
        // Prague with accuracy 5.
        AnuLocation prague = AnuLocation.createLocationFromWGS(50.0875, 14.4213, 5f);
        // The round trip must give the place back within 1e-9 degrees.
        AnuLocation back = AnuLocation.createLocationFromMercator(prague.getMercatorX(), prague.getMercatorY(), 5f);
        assertEquals(50.0875, back.getLatitude(), 1e-9);
        assertEquals(14.4213, back.getLongitude(), 1e-9);
        // x comes from longitude, y grows to the north
        assertEquals(6378137.0 * Math.toRadians(14.4213), prague.getMercatorX(), 1e-6);
        assertTrue(prague.getMercatorY() > 0);

        // A longitude of 190 lies past the date line and comes back as 190 minus 360, which is
        // -170.
        AnuLocation pastDateLine = AnuLocation.createLocationFromWGS(0, 190, 0);
        assertEquals(-170, AnuLocation.createLocationFromMercator(pastDateLine.getMercatorX(), 0, 0).getLongitude(), 1e-9);
    }

    @Test
    public void invalidLocationIsNaN() {
        // An empty location is invalid and has NaN coordinates.
        AnuLocation empty = AnuLocation.createEmptyLocation();
        assertFalse(empty.isValid());
        assertTrue(Double.isNaN(empty.getMercatorX()));
        // reset makes it valid again.
        empty.reset();
        assertTrue(empty.isValid());
    }

    @Test
    public void distanceText() {
        // Under 1000 the distance is in metres, 1500 gives one decimal in km, and 12345 gives
        // whole km.
        assertEquals("999m", AnuLocation.distanceToStr(999f));
        assertEquals("1.5km", AnuLocation.distanceToStr(1500f));
        assertEquals("12km", AnuLocation.distanceToStr(12345f));
    }
}
