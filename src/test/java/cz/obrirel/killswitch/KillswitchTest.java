/*
 * Runs the killswitch start-up check against a local HttpServer in Robolectric. Each request
 * records its query string and answers with the next status and body taken from the answers queue,
 * so each test adds an answer before the check that consumes it. The listener pushes resolved
 * results into a queue, and the test waits on that queue with a timeout. The other two tests build
 * KillswitchActivity directly from parsed answers and check its buttons and what it starts.
 */
package cz.obrirel.killswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import cz.obrirel.killswitch.model.Action;
import cz.obrirel.killswitch.model.Info;
import cz.obrirel.killswitch.model.Kill;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The start-up check against a killswitch server on loopback: an answer that kills opens the
 * kill screen, one that lets the app run and a server error reach the listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KillswitchTest {

	/**
	 * A new server per test on a free port, so tests do not share answers.
	 */
	private HttpServer server;
	/**
	 * Each entry is a status code followed by a body.
	 */
	private final BlockingQueue<String[]> answers = new LinkedBlockingQueue<>();
	private final BlockingQueue<String> queries = new LinkedBlockingQueue<>();
	/**
	 * Filled from the client's callback thread, so it is a blocking queue that the test polls.
	 */
	private final BlockingQueue<Killswitch.Result> results = new LinkedBlockingQueue<>();

	private final KillswitchListener listener = new KillswitchListener() {
		@Override public void onActionClicked(Action action) {
		}

		@Override public void onKillswitchResolved(Killswitch.Result result) {
			results.add(result);
		}
	};

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			queries.add(exchange.getRequestURI().getQuery());
			// remove throws when no answer was queued, so every check needs an answer added before
			// it.
			String[] answer = answers.remove();
			byte[] body = answer[1].getBytes(StandardCharsets.UTF_8);
			// The exact body length is sent as the content length before the body is written.
			exchange.sendResponseHeaders(Integer.parseInt(answer[0]), body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// Points the client at the loopback server, and it must be set before Killswitch.init.
		Killswitch.sHostname = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		// Zero delay means the server stops at once, without waiting for open exchanges.
		server.stop(0);
	}

	@Test
	public void checkKillsRunsAndFails() throws Exception {
		// A kill answer with a ttl and a single die action.
		answers.add(new String[]{"200", "{\"type\":\"kill\",\"title\":\"Stop\",\"message\":\"Update the app\",\"ttl\":3600,"
				+ "\"actions\":[{\"label\":\"Quit\",\"type\":\"die\"}]}"});
		Killswitch killswitch = Killswitch.init(RuntimeEnvironment.getApplication(), "mapy", listener);
		// Starting an activity after init is what triggers the first check.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		// The request carries the app name given to init as the app parameter.
		assertTrue(queries.poll(10, TimeUnit.SECONDS).contains("app=mapy"));
		// The kill screen is started from the client's thread, so the test polls for it.
		Intent shown = waitForStartedActivity(activity);
		assertEquals(KillswitchActivity.class.getName(), shown.getComponent().getClassName());
		// The parsed answer reaches the screen as a parcelable extra.
		Kill kill = shown.getParcelableExtra(KillswitchActivity.KEY_RESPONSE);
		assertEquals("Stop", kill.getTitle());
		assertEquals("die", kill.getActions().get(0).getType());

		// Each forced check takes the next queued answer, so the ok answer is added first.
		answers.add(new String[]{"200", "{\"type\":\"ok\",\"ttl\":3600}"});
		killswitch.forceAppStateCheck();
		assertEquals(Killswitch.Result.RESPONSE_RUN, results.poll(10, TimeUnit.SECONDS));

		// A 500 status resolves as REQUEST_FAILED instead of throwing.
		answers.add(new String[]{"500", "Internal error"});
		killswitch.forceAppStateCheck();
		assertEquals(Killswitch.Result.REQUEST_FAILED, results.poll(10, TimeUnit.SECONDS));
	}

	@Test
	public void killScreenShowsAnswer() throws Exception {
		// Two actions: a link first and then die, so the link becomes the first button.
		Kill kill = new Kill(new org.json.JSONObject("{\"title\":\"Stop\",\"message\":\"Update the app\","
				+ "\"actions\":[{\"label\":\"Update\",\"type\":\"link\",\"link\":\"https://example.com\"},{\"label\":\"Quit\",\"type\":\"die\"}]}"));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), KillswitchActivity.class)
				.putExtra(KillswitchActivity.KEY_RESPONSE, kill);
		KillswitchActivity activity = Robolectric.buildActivity(KillswitchActivity.class, intent).setup().get();

		assertEquals("Stop", ((TextView) activity.findViewById(R.id.alertTitle)).getText().toString());
		ViewGroup actions = activity.findViewById(R.id.actionContainer);
		// One button per action, in the answer's order.
		assertEquals(2, actions.getChildCount());
		Button update = (Button) actions.getChildAt(0);
		assertEquals("Update", update.getText().toString());
		update.performClick();
		// The link action starts an activity whose data is the link.
		assertEquals("https://example.com", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void cancelledInfoStaysClosedAfterRotation() throws Exception {
		Info info = new Info(new org.json.JSONObject("{\"title\":\"News\",\"message\":\"Read this\","
				+ "\"actions\":[{\"label\":\"Close\",\"type\":\"cancel\"}]}"));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), KillswitchActivity.class)
				.putExtra(KillswitchActivity.KEY_RESPONSE, info);
		ActivityController<KillswitchActivity> controller = Robolectric.buildActivity(KillswitchActivity.class, intent).setup();
		// recreate simulates a rotation, so the close button is clicked on the recreated screen.
		controller.recreate();
		ViewGroup actions = controller.get().findViewById(R.id.actionContainer);
		actions.getChildAt(0).performClick();

		// The user goes on in the app: the closed dialog does not come back.
		Application app = RuntimeEnvironment.getApplication();
		// Drains intents started so far, so that only the new activity's starts are checked below.
		while (shadowOf(app).getNextStartedActivity() != null) {
		}
		Robolectric.buildActivity(Activity.class).setup();
		// A fresh activity start brings no dialog back.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	/**
	 * Polls up to 100 times 100 ms, about ten seconds, and fails if nothing started.
	 */
	private static Intent waitForStartedActivity(Activity activity) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			Intent intent = shadowOf(activity).getNextStartedActivity();
			if (intent != null) {
				return intent;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no activity started");
	}
}
