/*
 * Checks that ZipNativeAssetManager unpacks its archives into the files dir, and that a second
 * manager trusts stored versions instead of the files.
 */
package cz.obrirel.libmapy.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZipNativeAssetManagerTest {

    @Test
    public void unpacksEachArchiveOnceAndThenStartsReady() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ZipNativeAssetManager manager = new ZipNativeAssetManager(app);
        // A new manager starts in Initialized before buildAssets is called.
        assertEquals(AssetBuildState.Initialized, manager.getState().getValue());

        manager.buildAssets();
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to ten seconds, idling the main looper so that work posted to it can run.
        while (!manager.isAssetsReady() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(manager.isAssetsReady());
        // Every archive is unpacked into its own folder, each with a README.
        for (String folder : new String[] {"map-essentials", "catalogue", "navigation-icons", "licence-documents"}) {
            assertTrue(folder, new File(app.getFilesDir(), folder + "/README.txt").isFile());
        }

        // The stored versions mark every archive as copied: a new manager has nothing to do.
        File copied = new File(app.getFilesDir(), "catalogue/README.txt");
        // Deletes one unpacked file so that any re-copy would bring it back.
        assertTrue(copied.delete());
        ZipNativeAssetManager again = new ZipNativeAssetManager(app);
        // Ready at construction, before buildAssets is called.
        assertTrue(again.isAssetsReady());
        again.buildAssets();
        shadowOf(Looper.getMainLooper()).idle();
        // The file stays missing, so buildAssets copied nothing.
        assertFalse(copied.exists());
    }
}
