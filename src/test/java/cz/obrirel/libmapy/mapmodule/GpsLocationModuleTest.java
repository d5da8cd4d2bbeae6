/*
 * Tests GpsLocationModule against Robolectric shadows of the native map objects. These shadows
 * record the position and offset that each object was given. In the list of native objects, index
 * 0 is the accuracy circle and index 1 is the position mark.
 */
package cz.obrirel.libmapy.mapmodule;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.mapobject.NCircleObject;
import cz.obrirel.libmapy.core.jni.mapobject.NMapObject;
import cz.obrirel.libmapy.core.jni.mapobject.NTexturedObject;
import cz.obrirel.stubs.ShadowNCircleObject;
import cz.obrirel.stubs.ShadowNTexturedObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GpsLocationModuleTest {

    @Test
    public void positionSetWhileDisabledReachesTheMarkUnroundedOnEnable() {
        // Each test builds its own module on a new MapContext.
        Application app = RuntimeEnvironment.getApplication();
        GpsLocationModule gps = new GpsLocationModule(app, new MapContext(app));
        // The position is set while the module is disabled, so it has to be kept for later.
        gps.disable();
        gps.setPosition(50.0877123, 14.4212345, 12f);

        // The objects are created before enable, so enable must push the stored position into
        // them.
        List<? extends NMapObject> objects = gps.createNativeObjects(new NMapControl(app.getFilesDir().getPath(), 0, "en", 1f));
        gps.enable();

        ShadowNCircleObject accuracy = Shadow.extract(objects.get(0));
        ShadowNTexturedObject mark = Shadow.extract(objects.get(1));
        // A delta of 0 demands the exact doubles, with no rounding. X holds the latitude and Y the
        // longitude.
        assertEquals(50.0877123, mark.getPositionX(), 0);
        assertEquals(14.4212345, mark.getPositionY(), 0);
        assertEquals(50.0877123, accuracy.getPositionX(), 0);
        // The accuracy becomes the circle's size.
        assertEquals(12f, ((NCircleObject) objects.get(0)).getSize(), 0);
    }

    @Test
    public void markAnchorFollowsTheIconSwitchedToWhenTheAzimuthIndicatorGoesOff() {
        Application app = RuntimeEnvironment.getApplication();
        GpsLocationModule gps = new GpsLocationModule(app, new MapContext(app));
        // The azimuth indicator is on when the objects are created, and it is switched off
        // afterwards.
        gps.setAzimutIndicatorEnabled(true);
        List<? extends NMapObject> objects = gps.createNativeObjects(new NMapControl(app.getFilesDir().getPath(), 0, "en", 1f));
        gps.setAzimutIndicatorEnabled(false);

        NTexturedObject mark = (NTexturedObject) objects.get(1);
        ShadowNTexturedObject shadow = Shadow.extract(mark);
        // Half the width and height put the anchor at the centre of the icon now shown.
        assertEquals(mark.getWidth() / 2, shadow.getOffsetX(), 0);
        assertEquals(mark.getHeight() / 2, shadow.getOffsetY(), 0);
    }
}
