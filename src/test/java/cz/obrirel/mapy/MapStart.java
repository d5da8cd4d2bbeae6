package cz.obrirel.mapy;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inspector.WindowInspector;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;


import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The program's start under Robolectric, its host here (not a test; the test command doesn't run it).
 * It builds MapAndroidApplication from the manifest, launches MapActivity through the launcher intent or through the
 * given one, takes it to resumed and performs the given steps. After each step it prints the fragments shown and the
 * visible texts, and saves a PNG of the screen into target/screens.
 *
 * Arguments: [--online] [--action A] [--data URL] [--extra key=value]... then steps: tap:ID_OR_TEXT,
 * type:ID_OR_TEXT=TEXT, enter:ID_OR_TEXT, back, home, push:TEMPLATE, wait:MILLIS, signin[:N],
 * fix:LAT,LON[,SPEED_M_S[,ALTITUDE_M]], car. The
 * steps and the report cover all the activity's windows (dialogs, popups), topmost first, the steps down to the first
 * modal one; the services that the app starts run, so does the one-time work that it queues once its constraints hold,
 * and an activity that it starts is followed from then on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapStart {

    /** The controller of the activity launched or followed last. */
    private static ActivityController<? extends Activity> controller;

    /** The app's services that the host runs, by class name. */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The window draws each frame through the renderer, as a device does: animators that run there (a circular
        // reveal) end, else their sets ask for frames for ever and no step comes back.
        System.setProperty("robolectric.useRealDrawTraversals", "true");
        // A window that wraps its content (a dialog) gets the size it asks for, as the window manager gives it.
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
        System.setProperty("mapstart.args", String.join("\u0001", args));
        Result result = JUnitCore.runClasses(MapStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.out.println(result.wasSuccessful() ? "started" : "start failed");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String joined = System.getProperty("mapstart.args", "");
        List<String> args = new ArrayList<>(List.of(joined.isEmpty() ? new String[0] : joined.split("\u0001")));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        while (!args.isEmpty() && args.get(0).startsWith("--")) {
            if (args.get(0).equals("--online")) {
                args.remove(0);
                online();
                continue;
            }
            String option = args.remove(0), value = args.remove(0);
            switch (option) {
                case "--action": intent.setAction(value).removeCategory(Intent.CATEGORY_LAUNCHER); break;
                case "--data": intent.setData(Uri.parse(value)); break;
                case "--extra": intent.putExtra(value.substring(0, value.indexOf('=')), value.substring(value.indexOf('=') + 1)); break;
                default: throw new IllegalArgumentException(option);
            }
        }
        // A device's clock tells today's time (Robolectric's starts in 1970).
        SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());
        Activity activity = launch(intent);
        idle(activity, 500);
        runServices();
        activity = follow(activity);
        report(activity, 0, "start");
        int n = 1;
        for (String step : args) {
            if (step.equals("back")) {
                back(activity);
            } else if (step.startsWith("tap:")) {
                tap(activity, step.substring(4));
            } else if (step.startsWith("type:")) {
                String target = step.substring(5, step.indexOf('='));
                String text = step.substring(step.indexOf('=') + 1);
                // a view's field, else a Compose field by its label
                if (lookUp(activity, target) != null || !typeCompose(activity, target, text)) ((EditText) find(activity, target)).setText(text);
            } else if (step.startsWith("enter:")) {
                // The keyboard's action key: the action that the field's editor info names.
                TextView field = (TextView) find(activity, step.substring(6));
                EditorInfo info = new EditorInfo();
                field.onCreateInputConnection(info);
                field.onEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
            } else if (step.startsWith("wait:")) {
                idle(activity, Long.parseLong(step.substring(5)));
            } else if (step.startsWith("signin")) {
                signIn((MapActivity) activity, step.equals("signin") ? 1 : Integer.parseInt(step.substring(7)));
            } else if (step.startsWith("fix:")) {
                fix(activity, step.substring(4).split(","));
            } else if (step.equals("home")) {
                home();
            } else if (step.startsWith("push:")) {
                // A message of the template from the push server, as Firebase hands it to the app's service.
                Robolectric.buildService(cz.obrirel.mapy.notification.PushNotificationService.class).create().get().onMessageReceived(
                        new com.google.firebase.messaging.RemoteMessage.Builder("app").setData(Map.of("messageId", "m" + n, "templateId", step.substring(5), "templateData", "{}")).build());
            } else if (step.equals("car")) {
                cz.obrirel.mapy.auto.AutoNavigationTestKt.startCarApp();
            } else {
                throw new IllegalArgumentException(step);
            }
            idle(activity, 300);
            runWork();
            // The app's work on its workers (coroutines, Rx) ends before the user goes on.
            settle("DefaultDispatcher-worker", "Rx");
            runServices();
            activity = follow(activity);
            report(activity, n++, step);
        }
    }

    /**
     * The activity that the app started last (one of its own, resumed, the one before it paused and stopped, destroyed if
     * finishing, as the system does), else the given one.
     */
    private static Activity follow(Activity activity) throws Exception {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("started " + next);
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                ActivityController<? extends Activity> before = controller.pause();
                controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                before.stop();
                if (before.get().isFinishing()) before.destroy();
                activity = controller.get();
                idle(activity, 300);
            }
        }
        return activity;
    }

    /** Runs the app's services that it started and ends those stopped, as the system does (Robolectric only notes them). */
    private static void runServices() throws Exception {
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent stop; (stop = app.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> running = stop.getComponent() == null ? null : services.remove(stop.getComponent().getClassName());
            if (running != null) running.destroy();
        }
        for (Intent start = app.getNextStartedService(); start != null; start = app.getNextStartedService()) {
            if (start.getComponent() == null || !start.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) continue;
            System.out.println("started " + start);
            Class<? extends Service> type = Class.forName(start.getComponent().getClassName()).asSubclass(Service.class);
            ServiceController<? extends Service> running = services.get(type.getName());
            if (running == null) services.put(type.getName(), running = Robolectric.buildService(type, start).create());
            running.withIntent(start).startCommand(0, 1);
        }
        services.values().removeIf(running -> shadowOf(running.get()).isStoppedBySelf() && running.destroy() != null);
    }

    /** The back key goes to the topmost window that takes keys: a dialog or popup, else the activity. */
    private static void back(Activity activity) {
        for (View root : windows(activity)) {
            if ((((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) continue;
            if (root == activity.getWindow().getDecorView()) {
                activity.onBackPressed();
            } else {
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
            return;
        }
    }

    /**
     * Taps the view by id name or shown text in the topmost window that a finger reaches and has it, as a finger does:
     * the nearest view from there up that takes a click (a list's row gives its list's item click), else the Compose node
     * that shows the text.
     */
    private static void tap(Activity activity, String idOrText) {
        View found = lookUp(activity, idOrText);
        if (found instanceof android.widget.AbsSeekBar) {
            // A finger on stars or a slider touches it at its middle.
            for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                found.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50L * action, action, found.getWidth() / 2f, found.getHeight() / 2f, 0));
            }
            return;
        }
        for (View view = found; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.isClickable()) {
                if (view.isEnabled()) view.performClick();
                return;
            }
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        if (found != null) {
            found.performClick();
            return;
        }
        for (View root : reachable(activity)) {
            for (ViewRootForTest compose : composeViews(root)) {
                if (compose.getView().isShown() && tapCompose(compose.getView(), idOrText)) return;
            }
        }
        throw new IllegalArgumentException("no view " + idOrText);
    }

    /**
     * Hands the device a GPS fix. Location is allowed first as the user allows it in the system's dialog over the app:
     * the activity pauses, gets the answer to its request for location, if it asked, and resumes.
     */
    private static void fix(Activity activity, String[] values) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        if (app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            controller.pause();
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null && List.of(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                int[] results = new int[request.requestedPermissions.length];
                for (int i = 0; i < results.length; i++) results[i] = app.checkSelfPermission(request.requestedPermissions[i]);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            controller.resume();
        }
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(values[0]));
        location.setLongitude(Double.parseDouble(values[1]));
        if (values.length > 2) location.setSpeed(Float.parseFloat(values[2]));
        // A GPS fix has its height above the sea (the tracker keeps only such fixes).
        location.setAltitude(values.length > 3 ? Double.parseDouble(values[3]) : 0);
        location.setAccuracy(5f);
        location.setTime(ShadowSystem.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
    }

    /** The Home key, then the app's icon in the launcher: the activity pauses and stops, then restarts and resumes. */
    public static void home() {
        controller.pause().stop();
        idle(controller.get(), 300);
        controller.restart().resume();
    }

    /** The device turned: MapActivity is made anew in the other orientation, as the system does; returns the new one. */
    public static MapActivity rotate() {
        android.content.res.Configuration turned = new android.content.res.Configuration(controller.get().getResources().getConfiguration());
        turned.orientation = turned.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
                ? android.content.res.Configuration.ORIENTATION_PORTRAIT : android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        return (MapActivity) controller.get();
    }

    /** Starts the program with the launcher intent. */
    public static MapActivity launch() throws Exception {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Starts the program as the system does: the manifest's content providers, then MapActivity, resumed. */
    public static MapActivity launch(Intent intent) throws Exception {
        startProviders();
        intent.setClassName(RuntimeEnvironment.getApplication(), MapActivity.class.getName());
        ActivityController<MapActivity> launched = Robolectric.buildActivity(MapActivity.class, intent).setup();
        controller = launched;
        MapActivity activity = launched.get();
        // The start-up actions run on coroutine workers: wait until they are done or wait for the user.
        settle("DefaultDispatcher-worker");
        return activity;
    }

    /** Idles the main looper while the app's workers of the given names run, at most 10 s. */
    private static void settle(String... workers) throws InterruptedException {
        for (int quiet = 0, i = 0; quiet < 5 && i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            boolean busy = Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getState() == Thread.State.RUNNABLE
                    && java.util.Arrays.stream(workers).anyMatch(thread.getName()::startsWith));
            quiet = busy ? 0 : quiet + 1;
        }
        ShadowLooper.idleMainLooper();
    }

    /** Starts the manifest's content providers, as the system does when it starts the program. */
    public static void startProviders() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // A program started anew is a new process: its startup initializers run and WorkManager starts anew for it (both
        // static instances), else its work would run in the program before.
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.startup.AppInitializer.class, "sInstance", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance", null);
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        for (android.content.pm.ProviderInfo info : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(android.content.ContentProvider.class)).create(info);
        }
    }

    /**
     * Runs the main looper for the given time and draws a frame every 50 ms, as a device does (cards move as drawn); the
     * time goes by on the real clock too, so the app's timers there (Rx's, as a snackbar's auto-hide) fire in it.
     */
    public static void idle(Activity activity, long millis) {
        long start = System.nanoTime();
        for (long time = 0; time < millis; time += 50) {
            java.util.concurrent.locks.LockSupport.parkNanos(start + (time + 50) * 1_000_000 - System.nanoTime());
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new android.graphics.Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
        Robolectric.flushForegroundThreadScheduler();
    }

    /** Runs a job intent service's work on a worker thread, as the job scheduler does (Robolectric's drops it). */
    public static void runJobWork(androidx.core.app.JobIntentService service, Intent work) throws Exception {
        java.lang.reflect.Method handle = androidx.core.app.JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        Thread worker = new Thread(() -> {
            try {
                handle.invoke(service, work);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        worker.start();
        waitFor(() -> !worker.isAlive());
    }

    /** Signs in from the login action that the running activity gets, through the sign-in page's redirect (user 1). */
    public static void signIn(MapActivity activity) throws InterruptedException {
        signIn(activity, 1);
    }

    /** Signs in as user N: the sign-in page redirects with the code it issues for that user. */
    public static void signIn(MapActivity activity, int user) throws InterruptedException {
        activity.intentHandler.handleIntent(new Intent("login"));
        idle(activity, 1000);
        android.webkit.WebView web = shown(activity, cz.obrirel.mapy.web.WindyWebFragment.class).requireView().findViewById(R.id.webView);
        org.robolectric.Shadows.shadowOf(web).getWebViewClient()
                .shouldOverrideUrlLoading(web, cz.obrirel.mapy.account.WindyOAuth.INSTANCE.getRedirectUrl() + "?state=1&code=abc" + user);
        waitFor(() -> activity.accountController.getAccountNotifier().getAuthorizedAccount() != null);
    }

    /**
     * Runs the app's queued one-time work (WorkManager's) whose constraints hold, a network one while the device is online
     * ({@link #online}), as WorkManager's scheduler does on a device, and waits until each run has ended (Robolectric's
     * job scheduler only notes the jobs, and WorkManager takes the host's process for another than its own).
     */
    public static void runWork() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImpl.getInstance(context);
        androidx.work.impl.model.WorkSpecDao specs = workManager.getWorkDatabase().workSpecDao();
        java.util.concurrent.ExecutorService database = java.util.concurrent.Executors.newSingleThreadExecutor();
        androidx.work.impl.model.WorkSpec[] queued = database.submit(() -> specs.getWorkSpecs(specs.getAllUnfinishedWork())).get();
        database.shutdown();
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities network = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        boolean online = network != null && network.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        java.util.Set<String> ended = java.util.concurrent.ConcurrentHashMap.newKeySet();
        List<String> started = new ArrayList<>();
        androidx.work.impl.ExecutionListener listener = (id, reschedule) -> ended.add(id);
        workManager.getProcessor().addExecutionListener(listener);
        for (androidx.work.impl.model.WorkSpec spec : queued) {
            if (spec.state != androidx.work.WorkInfo.State.ENQUEUED || spec.isPeriodic()
                    || spec.calculateNextRunTime() > System.currentTimeMillis()
                    || spec.constraints.getRequiredNetworkType() != androidx.work.NetworkType.NOT_REQUIRED && !online) continue;
            started.add(spec.id);
            workManager.startWork(spec.id);
        }
        waitFor(() -> ended.containsAll(started));
        workManager.getProcessor().removeExecutionListener(listener);
    }

    /** The device's active network reaches the internet. */
    public static void online() {
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Idles the main looper until the condition holds (work on other threads), at most a few seconds. */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** The visible fragment of the type that the activity shows, else null. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) return type.cast(fragment);
        }
        return null;
    }

    /** A shown view by its id name, else one that shows the text, in the topmost window that has one. */
    private static View find(Activity activity, String idOrText) {
        View found = lookUp(activity, idOrText);
        if (found == null) throw new IllegalArgumentException("no view " + idOrText);
        return found;
    }

    private static View lookUp(Activity activity, String idOrText) {
        int id = activity.getResources().getIdentifier(idOrText, "id", activity.getPackageName());
        for (View root : reachable(activity)) {
            View found = id == 0 ? null : findShown(root, view -> view.getId() == id && !covered(view));
            if (found == null) found = findShown(root, view -> view instanceof TextView && idOrText.contentEquals(((TextView) view).getText()) && !covered(view));
            if (found != null) return found;
        }
        return null;
    }

    /** Whether a screen opened later (a fragment's view with an opaque background) lies over the view's middle. */
    private static boolean covered(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        Predicate<View> screen = above -> {
            above.getLocationOnScreen(at);
            return above.getTag(R.id.fragment_container_view_tag) instanceof Fragment && above.getBackground() != null
                    && above.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE
                    && x >= at[0] && x < at[0] + above.getWidth() && y >= at[1] && y < at[1] + above.getHeight();
        };
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            for (int i = parent.indexOfChild(child) + 1; i < parent.getChildCount(); i++) {
                if (findShown(parent.getChildAt(i), screen) != null) return true;
            }
        }
        return false;
    }

    /** The shown root views of the activity's windows (its own, its dialogs and popups), topmost first. */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        for (View root : WindowInspector.getGlobalWindowViews()) {
            android.content.Context context = root.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
            if (context == activity && root.isShown()) roots.add(0, root);
        }
        // As the window manager stacks them: by window type (the activity, its dialogs, panels), then the later on top.
        roots.sort(Comparator.comparingInt(root -> -((WindowManager.LayoutParams) root.getLayoutParams()).type));
        if (!roots.contains(activity.getWindow().getDecorView())) roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    /**
     * The windows that a finger reaches, topmost first: down to the first modal one (a dialog, a focusable popup), which
     * takes all the touches, as the window manager gives them.
     */
    private static List<View> reachable(Activity activity) {
        List<View> roots = windows(activity);
        for (int i = 0; i < roots.size(); i++) {
            int flags = ((WindowManager.LayoutParams) roots.get(i).getLayoutParams()).flags;
            int passing = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            if ((flags & passing) == 0) return roots.subList(0, i + 1);
        }
        return roots;
    }

    /** The first shown view under the given one that shows the text. */
    public static View findText(View view, String text) {
        return findShown(view, shown -> shown instanceof TextView && text.contentEquals(((TextView) shown).getText()));
    }

    private static View findShown(View view, Predicate<View> match) {
        if (!view.isShown()) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShown(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The Compose views under the given one. */
    public static List<ViewRootForTest> composeViews(View view) {
        List<ViewRootForTest> roots = new ArrayList<>();
        if (view instanceof ViewRootForTest) roots.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) roots.addAll(composeViews(((ViewGroup) view).getChildAt(i)));
        }
        return roots;
    }

    /** The first Compose node under the view that shows a text starting with the given one, else null. */
    public static SemanticsNode findComposeText(View view, String text) {
        for (ViewRootForTest root : composeViews(view)) {
            SemanticsNode found = findComposeText(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (found != null) return found;
        }
        return null;
    }

    private static SemanticsNode findComposeText(SemanticsNode node, String text) {
        List<AnnotatedString> shown = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (shown != null && shown.stream().anyMatch(t -> t.getText().startsWith(text))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findComposeText(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the Compose node under the view that shows a text starting with the given one, or the nearest above it that takes a tap. */
    public static boolean tapCompose(View view, String text) {
        for (SemanticsNode node = findComposeText(view, text); node != null; node = node.getParent()) {
            AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (click != null) return click.getAction().invoke();
        }
        return false;
    }

    /** Types the text into the Compose field that shows the given text (its label), as the keyboard does. */
    private static boolean typeCompose(Activity activity, String label, String text) {
        for (View root : reachable(activity)) {
            for (ViewRootForTest compose : composeViews(root)) {
                SemanticsNode field = compose.getView().isShown() ? findComposeField(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), label) : null;
                if (field != null) {
                    AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>> set = SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText());
                    return set.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                }
            }
        }
        return false;
    }

    /** The first Compose text field under the node that shows a text starting with the given one, else null. */
    private static SemanticsNode findComposeField(SemanticsNode node, String label) {
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText()) != null && findComposeText(node, label) != null) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findComposeField(child, label);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts that the Compose nodes under the view show. */
    public static List<String> composeTexts(View view) {
        List<String> texts = new ArrayList<>();
        for (ViewRootForTest root : composeViews(view)) collectComposeTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    private static void collectComposeTexts(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> shown = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (shown != null) shown.forEach(t -> texts.add(t.getText()));
        node.getChildren().forEach(child -> collectComposeTexts(child, texts));
    }

    private static void report(Activity activity, int n, String step) throws Exception {
        System.out.println("== " + n + ": " + step);
        if (activity instanceof FragmentActivity) {
            printFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "  ");
        }
        List<View> windows = windows(activity);
        List<String> texts = new ArrayList<>(), controls = new ArrayList<>(), places = new ArrayList<>();
        for (View root : windows) {
            collectTexts(root, texts);
            for (ViewRootForTest compose : composeViews(root)) {
                if (compose.getView().isShown()) collectComposeTexts(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
            }
            collectControls(root, controls);
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            int type = ((WindowManager.LayoutParams) root.getLayoutParams()).type;
            String kind = root == activity.getWindow().getDecorView() ? activity.getClass().getSimpleName() : type < 1000 ? "dialog" : type < 2000 ? "popup" : "window";
            places.add(kind + " " + at[0] + "," + at[1] + " " + root.getWidth() + "x" + root.getHeight());
        }
        System.out.println("texts: " + texts);
        System.out.println("controls: " + controls);
        System.out.println("windows: " + places);
        // The screen: the windows from the bottom up, each at its place, a dialog's dim behind it.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        java.util.Collections.reverse(windows);
        for (View root : windows) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb(params.dimAmount, 0, 0, 0));
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screens/" + n + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }

    private static void printFragments(List<Fragment> fragments, String indent) {
        for (Fragment fragment : fragments) {
            System.out.println(indent + "fragment " + fragment.getClass().getSimpleName() + (fragment.isVisible() ? "" : " (hidden)"));
            if (fragment.isAdded()) printFragments(fragment.getChildFragmentManager().getFragments(), indent + "  ");
        }
    }

    /** The id names of the shown views that take a tap and show no text, such as the map buttons. */
    private static void collectControls(View view, List<String> controls) {
        if (!view.isShown()) return;
        if (view.isClickable() && view.getId() > 0 && !(view instanceof TextView && ((TextView) view).getText().length() > 0)) {
            try {
                controls.add(view.getResources().getResourceEntryName(view.getId()));
            } catch (android.content.res.Resources.NotFoundException e) {
                // an id made at run time
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectControls(((ViewGroup) view).getChildAt(i), controls);
        }
    }

    /** The texts that the shown views under the given one show. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
