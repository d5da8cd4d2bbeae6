/*
 * Starts the map core on a plain application: SznMaps is created first and must report its native
 * libraries loaded, then MapApplicationBuilder builds the NMapApplication with an account manager
 * kept under the app's files directory.
 */
package cz.obrirel.mapapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cz.obrirel.libmapy.SznMaps;
import cz.obrirel.mapapp.account.WindyAccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

// A plain Application: these are the map core's own jobs, below the app.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapApplicationStartTest {

    @Test
    public void startsTheNativeMapApplication() {
        Application app = RuntimeEnvironment.getApplication();
        // Runs before the native-library check and the builder, which both need the core created.
        SznMaps.create(app);
        assertTrue(SznMaps.isNativeLibrariesLoaded());

        WindyAccountManager accountManager = new WindyAccountManager("http://127.0.0.1", app.getFilesDir().getAbsolutePath());
        NMapApplication mapApp = new MapApplicationBuilder(app, "windy", "en-US", "en-US",
                "http://127.0.0.1", "http://127.0.0.1", accountManager)
                .createMapApplication();

        // Initialisation must succeed and leave no exception, and the result must not be a null
        // object.
        assertTrue(mapApp.isInitialized());
        assertNull(mapApp.getInitException());
        assertFalse(mapApp.isNull());
    }
}
