/*
 * Launches MapActivity through MapStart and checks the start screen. The map view and menu button
 * are shown, and the button opens a BottomMenuFragment, only once when tapped twice. The location
 * button centres the map on a simulated fix, a double tap zooms in, and a long press opens the map
 * position detail. Hilt fills every kind of entry point, and a kill answer from a local server
 * leads to KillSwitchActivity. Each test launches anew, and every launch replaces MapStart's
 * static controller, so tests share nothing else.
 */
package cz.obrirel.mapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.sun.net.httpserver.HttpServer;

import cz.obrirel.mapy.about.viewmodel.NativeAboutViewModel;
import cz.obrirel.mapy.app.KillSwitchActivity;
import cz.obrirel.mapy.app.SystemEventsBroadcastReceiver;
import cz.obrirel.mapy.appmenu.BottomAppMenu;
import cz.obrirel.mapy.appmenu.BottomMenuFragment;
import cz.obrirel.mapy.appwindow.ApplicationWindowFragment;
import cz.obrirel.mapy.poidetail.PoiDetailFragment;
import cz.obrirel.libmapy.MapView;
import cz.obrirel.libmapy.controller.MapSpaceController;
import cz.obrirel.libmapy.core.jni.datatype.Vector2d;
import cz.obrirel.mapy.tracker.TrackerControllerService;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The launcher start: the map with its controls, the bottom menu, the Hilt graph, the kill switch. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityStartTest {

	/**
	 * MapStart.launch starts the manifest's content providers, launches MapActivity with the
	 * launcher intent to resumed, then waits until its coroutine workers are idle.
	 */
	private static MapActivity start() throws Exception {
		return MapStart.launch();
	}

	@Test
	public void launcherShowsMapWithControlsAndMenuButtonOpensBottomMenu() throws Exception {
		MapActivity activity = start();
		FragmentManager manager = activity.getSupportFragmentManager();
		// shown() returns null when no visible fragment of the type exists, so the next line
		// throws rather than failing an assert.
		MapFragment map = MapStart.shown(activity, MapFragment.class);
		assertNotNull(map.getMapView());
		assertTrue(map.getMapView().isShown());
		View menuButton = MapStart.shown(activity, ApplicationWindowFragment.class).requireView().findViewById(R.id.menuButton);
		assertTrue(menuButton.isShown());

		// The 300 ms idle lets the menu's fragment transaction commit before the lookup by tag.
		menuButton.performClick();
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertTrue(manager.findFragmentByTag(BottomAppMenu.TAG) instanceof BottomMenuFragment);
		assertTrue(manager.findFragmentByTag(BottomAppMenu.TAG).isVisible());
	}

	// A second tap on the menu button before the menu shows opens no second menu: back closes the menu, none stays.
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void menuButtonTappedTwiceOpensOneMenuThatBackCloses() throws Exception {
		MapActivity activity = start();
		View menuButton = MapStart.shown(activity, ApplicationWindowFragment.class).requireView().findViewById(R.id.menuButton);
		// Both clicks land before any idle, so the first menu is not yet shown at the second tap;
		// the loop below fails on any BottomMenuFragment still present after back.
		menuButton.performClick();
		menuButton.performClick();
		MapStart.idle(activity, 500);
		activity.onBackPressed();
		MapStart.idle(activity, 1000);
		for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			assertFalse(fragment instanceof BottomMenuFragment);
		}
	}

	@Test
	public void locationButtonCentresTheFixDoubleTapZoomsAndLongPressOpensTheMapPosition() throws Exception {
		// Permissions are granted before the launch so the start can read the fix without asking.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(49.2);
		fix.setLongitude(16.6);
		fix.setAccuracy(5f);
		fix.setTime(System.currentTimeMillis());
		// Both the wall-clock time and the elapsed-realtime stamp are set to now, so the fix is
		// current on both clocks.
		fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
		MapActivity activity = start();
		MapView map = MapStart.shown(activity, MapFragment.class).getMapView();
		MapSpaceController camera = map.getMapContext().getMapSpaceController();
		MapStart.shown(activity, ApplicationWindowFragment.class).requireView().findViewById(R.id.locationButton).performClick();
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		// Converts the map's pixel centre to WGS: x is longitude and y latitude, as the expected
		// 16.6 and 49.2 show, within 1e-4 degrees.
		Vector2d centre = camera.convertPxToWgs(map.getWidth() / 2.0, map.getHeight() / 2.0);
		assertEquals(16.6, centre.getX(), 1e-4);
		assertEquals(49.2, centre.getY(), 1e-4);

		int zoom = camera.getMapSpaceInfo().getZoom();
		// Two down/up pairs with no wait between them fall inside the double-tap window; the zoom
		// must rise by exactly one level.
		touch(map, MotionEvent.ACTION_DOWN, 0);
		touch(map, MotionEvent.ACTION_UP, 0);
		touch(map, MotionEvent.ACTION_DOWN, 0);
		touch(map, MotionEvent.ACTION_UP, 0);
		assertEquals(zoom + 1, camera.getMapSpaceInfo().getZoom());

		// The press is held for 1100 ms, past Android's long-press timeout, and the 300 ms after
		// the up lets the detail fragment appear.
		touch(map, MotionEvent.ACTION_DOWN, 1100);
		touch(map, MotionEvent.ACTION_UP, 300);
		PoiDetailFragment detail = MapStart.shown(activity, PoiDetailFragment.class);
		// The press is at the map's centre, which the location button put on the fix, so the
		// resolved position has the fix's latitude of 49.2.
		assertEquals(activity.getString(R.string.txt_map_position), detail.getViewModel().getResolvedPoi().getTitle());
		assertEquals(49.2, detail.getViewModel().getResolvedPoi().getLocation().getLatitude(), 1e-4);
	}

	/** A touch at the map's centre, then the given wait. */
	private static void touch(MapView map, int action, long wait) {
		long now = SystemClock.uptimeMillis();
		// Each event's down time and event time are both now, at the map's centre, with no meta
		// state.
		map.dispatchTouchEvent(MotionEvent.obtain(now, now, action, map.getWidth() / 2f, map.getHeight() / 2f, 0));
		ShadowLooper.idleMainLooper(wait, TimeUnit.MILLISECONDS);
	}

	@Test
	public void appComponentInjectsEachKindOfEntryPoint() throws Exception {
		MapActivity activity = start();
		MapAndroidApplication application = (MapAndroidApplication) RuntimeEnvironment.getApplication();
		assertNotNull(application.appSettings);
		assertNotNull(activity.appSettings);
		assertNotNull(MapStart.shown(activity, MapFragment.class).appSettings);
		// A service must be created before its fields are injected.
		assertNotNull(Robolectric.buildService(TrackerControllerService.class).create().get().trackerController);
		SystemEventsBroadcastReceiver receiver = new SystemEventsBroadcastReceiver();
		// Hilt fills a receiver's fields when onReceive runs, so any action will do here.
		receiver.onReceive(application, new Intent("none"));
		assertNotNull(receiver.appSettings);
		// Getting the view model from the activity's provider fails if its factory cannot build
		// it.
		assertNotNull(new ViewModelProvider(activity).get(NativeAboutViewModel.class));
	}

	@Test
	public void killAnswerFromServerShowsKillScreen() throws Exception {
		// Port 0 takes a free port, read back for the property below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = "{\"type\":\"kill\",\"title\":\"Stop\",\"message\":\"Ended\",\"ttl\":3600,\"actions\":[]}"
					.getBytes(StandardCharsets.UTF_8);
			// The response's length is the byte count of the UTF-8 body.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// Set before the start so the launch queries this server. The finally block clears the
		// property and stops the server whatever the outcome.
		System.setProperty("killswitch.hostUrl", "http://127.0.0.1:" + server.getAddress().getPort());
		try {
			MapActivity activity = start();
			Intent next = null;
			// Polls up to 100 times at 100 ms, about 10 s, idling the main looper so the kill
			// answer's handling can start the next activity.
			for (int i = 0; i < 100 && next == null; i++) {
				Thread.sleep(100);
				ShadowLooper.idleMainLooper();
				next = shadowOf(activity).getNextStartedActivity();
				// The start asks for the location permission first.
				if (next != null && next.getComponent() == null) next = null;
			}
			assertEquals(KillSwitchActivity.class.getName(), next.getComponent().getClassName());
			// After starting the kill screen, MapActivity finishes itself.
			assertTrue(activity.isFinishing());
			// Builds the kill screen from the same intent and takes it to resumed.
			KillSwitchActivity killed = Robolectric.buildActivity(KillSwitchActivity.class, next).setup().get();
			assertTrue(killed.getWindow().getDecorView().isShown());

			// With a browser on the device, the screen's download opens the other app's store page, not this app.
			ComponentName browser = new ComponentName("browser", "browser.Browser");
			IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
			web.addCategory(Intent.CATEGORY_DEFAULT);
			web.addDataScheme("https");
			// Registers a browser activity with an https VIEW filter so a web intent from the
			// screen resolves to it.
			shadowOf(killed.getPackageManager()).addActivityIfNotPresent(browser);
			shadowOf(killed.getPackageManager()).addIntentFilterForActivity(browser, web);
			ShadowLooper.idleMainLooper();
			// tapCompose matches by prefix, so the node's text must begin with the upper-cased
			// string. It returns false if no such node or clickable ancestor exists.
			assertTrue(MapStart.tapCompose(killed.getWindow().getDecorView(), killed.getString(R.string.migration_download_mapy).toUpperCase()));
			// The tap must start an intent whose data is the store page, not an intent for this
			// app.
			assertEquals("https://play.google.com/store/apps/details?id=cz.obrirel.mapy", shadowOf(killed).getNextStartedActivity().getDataString());
		} finally {
			System.clearProperty("killswitch.hostUrl");
			server.stop(0);
		}
	}
}
