package cz.obrirel.mapy.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import cz.obrirel.mapy.MapActivity;
import cz.obrirel.mapy.MapStart;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.gallery.upload.PoiPhotoUploadFragment;
import cz.obrirel.mapy.gallery.upload.service.PoiPhotoUploadService;
import cz.obrirel.mapy.poidetail.PoiDetailFragment;
import cz.obrirel.mapy.publicprofile.PublicProfileFragment;
import cz.obrirel.mapy.publicprofile.PublicProfileTab;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** From a place's detail: its photo gallery, a photo upload to the photo server (on loopback), an author's public profile. */
@RunWith(RobolectricTestRunner.class)
public class PlaceGalleryTest {

	private static void idle() throws InterruptedException {
		for (int i = 0; i < 6; i++) {
			ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
			Thread.sleep(30);
		}
	}

	@Test
	public void detailOpensGalleryUploadsPhotoToServerAndAuthorProfileOpens() throws Exception {
		byte[][] request = new byte[1][];
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/rpc", exchange -> {
			request[0] = exchange.getRequestBody().readAllBytes();
			// FRPC answer: a struct {status: 200}
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			answer.write(new byte[] {(byte) 0xCA, 0x11, 0x02, 0x01, 0x70, 0x50, 1, 6});
			answer.write("status".getBytes(StandardCharsets.US_ASCII));
			answer.write(new byte[] {0x38, (byte) 200});
			exchange.sendResponseHeaders(200, answer.size());
			exchange.getResponseBody().write(answer.toByteArray());
			exchange.close();
		});
		server.start();
		System.setProperty("windy.hostUrl", "http://127.0.0.1:" + server.getAddress().getPort());
		try {
			MapActivity activity = MapStart.launch();
			ReflectionHelpers.callInstanceMethod(ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView(), "getViewRootImpl"),
					"ensureTouchModeLocally", ReflectionHelpers.ClassParameter.from(boolean.class, true));
			activity.findViewById(R.id.searchButton).performClick();
			idle();
			((EditText) activity.findViewById(R.id.input)).setText("50.08, 14.42");
			idle();
			((RecyclerView) activity.findViewById(R.id.searchList)).getChildAt(0).performClick();
			idle();
			PoiDetailFragment detail = MapStart.shown(activity, PoiDetailFragment.class);

			detail.getViewActions().showGallery(0, 0);
			idle();
			assertNotNull(MapStart.shown(activity, PhotoGalleryFragment.class));
			activity.onBackPressed();
			idle();

			detail.getViewActions().addPoiImage("detail");
			idle();
			// The user picks a photo in the gallery app, which hands it over as content.
			File photo = new File(activity.getExternalFilesDir(null), "images/photo.jpg");
			photo.getParentFile().mkdirs();
			Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
			MapStart.shown(activity, PoiPhotoUploadFragment.class).requireView().findViewById(R.id.galleryUpload).performClick();
			shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
					new Intent().setData(FileProvider.getUriForFile(activity, activity.getString(R.string.map_file_provider), photo)));
			MapStart.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
			Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
			Robolectric.buildService(PoiPhotoUploadService.class, start).create().startCommand(0, 1);
			for (int i = 0; i < 100 && request[0] == null; i++) idle();
			String sent = new String(request[0], StandardCharsets.ISO_8859_1);
			assertTrue(sent.contains("uploadImage"));
			assertTrue(sent.contains("photo.jpg"));
			assertFalse(sent.contains("content://"));

			activity.getFlowController().showPublicProfileOrMyMaps(PublicProfileTab.Photos, "01-1", "Author", null);
			idle();
			assertNotNull(MapStart.shown(activity, PublicProfileFragment.class));
		} finally {
			System.clearProperty("windy.hostUrl");
			server.stop(0);
		}
	}
}
