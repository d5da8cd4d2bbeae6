package cz.obrirel.mapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.sun.net.httpserver.HttpServer;

import cz.obrirel.mapy.about.viewmodel.NativeAboutViewModel;
import cz.obrirel.mapy.app.KillSwitchActivity;
import cz.obrirel.mapy.app.SystemEventsBroadcastReceiver;
import cz.obrirel.mapy.appmenu.BottomAppMenu;
import cz.obrirel.mapy.appmenu.BottomMenuFragment;
import cz.obrirel.mapy.appwindow.ApplicationWindowFragment;
import cz.obrirel.mapy.tracker.TrackerControllerService;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The launcher start: the map with its controls, the bottom menu, the Hilt graph, the kill switch. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityStartTest {

	private static MapActivity start() throws Exception {
		return MapStart.launch();
	}

	@Test
	public void launcherShowsMapWithControlsAndMenuButtonOpensBottomMenu() throws Exception {
		MapActivity activity = start();
		FragmentManager manager = activity.getSupportFragmentManager();
		MapFragment map = MapStart.shown(activity, MapFragment.class);
		assertNotNull(map.getMapView());
		assertTrue(map.getMapView().isShown());
		View menuButton = MapStart.shown(activity, ApplicationWindowFragment.class).requireView().findViewById(R.id.menuButton);
		assertTrue(menuButton.isShown());

		menuButton.performClick();
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertTrue(manager.findFragmentByTag(BottomAppMenu.TAG) instanceof BottomMenuFragment);
		assertTrue(manager.findFragmentByTag(BottomAppMenu.TAG).isVisible());
	}

	@Test
	public void appComponentInjectsEachKindOfEntryPoint() throws Exception {
		MapActivity activity = start();
		MapAndroidApplication application = (MapAndroidApplication) RuntimeEnvironment.getApplication();
		assertNotNull(application.appSettings);
		assertNotNull(activity.appSettings);
		assertNotNull(MapStart.shown(activity, MapFragment.class).appSettings);
		assertNotNull(Robolectric.buildService(TrackerControllerService.class).create().get().trackerController);
		SystemEventsBroadcastReceiver receiver = new SystemEventsBroadcastReceiver();
		receiver.onReceive(application, new Intent("none"));
		assertNotNull(receiver.appSettings);
		assertNotNull(new ViewModelProvider(activity).get(NativeAboutViewModel.class));
	}

	@Test
	public void killAnswerFromServerShowsKillScreen() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = "{\"type\":\"kill\",\"title\":\"Stop\",\"message\":\"Ended\",\"ttl\":3600,\"actions\":[]}"
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("killswitch.hostUrl", "http://127.0.0.1:" + server.getAddress().getPort());
		try {
			MapActivity activity = start();
			Intent next = null;
			for (int i = 0; i < 100 && next == null; i++) {
				Thread.sleep(100);
				ShadowLooper.idleMainLooper();
				next = shadowOf(activity).getNextStartedActivity();
				// The start asks for the location permission first.
				if (next != null && next.getComponent() == null) next = null;
			}
			assertEquals(KillSwitchActivity.class.getName(), next.getComponent().getClassName());
			assertTrue(activity.isFinishing());
			KillSwitchActivity killed = Robolectric.buildActivity(KillSwitchActivity.class, next).setup().get();
			assertTrue(killed.getWindow().getDecorView().isShown());

			// With a browser on the device, the screen's download opens the other app's store page, not this app.
			ComponentName browser = new ComponentName("browser", "browser.Browser");
			IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
			web.addCategory(Intent.CATEGORY_DEFAULT);
			web.addDataScheme("https");
			shadowOf(killed.getPackageManager()).addActivityIfNotPresent(browser);
			shadowOf(killed.getPackageManager()).addIntentFilterForActivity(browser, web);
			ShadowLooper.idleMainLooper();
			assertTrue(click(killed.getWindow().getDecorView(), killed.getString(R.string.migration_download_mapy)));
			assertEquals("https://play.google.com/store/apps/details?id=cz.obrirel.mapy", shadowOf(killed).getNextStartedActivity().getDataString());
		} finally {
			System.clearProperty("killswitch.hostUrl");
			server.stop(0);
		}
	}

	/** Clicks the first clickable Compose node under the view (its texts merged in) that shows the text, in any case. */
	private static boolean click(View view, String text) {
		if (view instanceof ViewRootForTest) return click(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (click(((ViewGroup) view).getChildAt(i), text)) return true;
		}
		return false;
	}

	private static boolean click(SemanticsNode node, String text) {
		if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && String.valueOf(node.getConfig()
				.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).toLowerCase().contains(text.toLowerCase())) {
			node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
			return true;
		}
		for (SemanticsNode child : node.getChildren()) if (click(child, text)) return true;
		return false;
	}
}
