/*
 * Checks that MapContext keeps the map's place, zoom and rotation across a pause and a later setup
 * and resume. The same MapSpaceController obtained before the pause is queried afterwards, so the
 * state outlives the native control. Setup before each resume uses the app's files dir.
 */
package cz.obrirel.libmapy;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cz.obrirel.libmapy.controller.MapSpaceController;
import cz.obrirel.libmapy.core.MapSpaceInfo;
import cz.obrirel.libmapy.location.AnuLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapContextTest {

    @Test
    public void mapKeepsItsPlaceZoomAndRotationAcrossPauseAndResume() {
        Application app = RuntimeEnvironment.getApplication();
        MapContext mapContext = new MapContext(app);
        mapContext.setup(app.getFilesDir().getPath());
        mapContext.onResume();
        MapSpaceController space = mapContext.getMapSpaceController();
        // Prague's WGS coordinates at zoom 15.
        space.setLocation(AnuLocation.createLocationFromWGS(50.0875, 14.4213, 0), 15);
        space.setRotation(30);

        mapContext.onPause();
        // Each resume runs on a new native map control.
        mapContext.setup(app.getFilesDir().getPath());
        mapContext.onResume();

        // The controller from before the pause is asked again, not a new one.
        MapSpaceInfo info = space.getMapSpaceInfo();
        assertEquals(50.0875, info.getLat(), 1e-6);
        assertEquals(14.4213, info.getLon(), 1e-6);
        assertEquals(15, info.getZoom());
        assertEquals(30, info.getRotation(), 1e-6);
    }
}
