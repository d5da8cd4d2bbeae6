package cz.obrirel.mapy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start under Robolectric, its host here (not a test; the test command doesn't run it).
 * It builds MapAndroidApplication from the manifest, launches MapActivity through the launcher intent or through the
 * given one, takes it to resumed and performs the given steps. After each step it prints the fragments shown and the
 * visible texts, and saves a PNG of the screen into target/screens.
 *
 * Arguments: [--action A] [--data URL] [--extra key=value]... then steps: tap:ID_OR_TEXT, type:ID_OR_TEXT=TEXT, back,
 * wait:MILLIS.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapStart {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The window draws each frame through the renderer, as a device does: animators that run there (a circular
        // reveal) end, else their sets ask for frames for ever and no step comes back.
        System.setProperty("robolectric.useRealDrawTraversals", "true");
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
            String option = args.remove(0), value = args.remove(0);
            switch (option) {
                case "--action": intent.setAction(value).removeCategory(Intent.CATEGORY_LAUNCHER); break;
                case "--data": intent.setData(Uri.parse(value)); break;
                case "--extra": intent.putExtra(value.substring(0, value.indexOf('=')), value.substring(value.indexOf('=') + 1)); break;
                default: throw new IllegalArgumentException(option);
            }
        }
        Activity activity = launch(intent);
        idle(activity, 500);
        report(activity, 0, "start");
        int n = 1;
        for (String step : args) {
            if (step.equals("back")) {
                activity.onBackPressed();
            } else if (step.startsWith("tap:")) {
                find(activity, step.substring(4)).performClick();
            } else if (step.startsWith("type:")) {
                String target = step.substring(5, step.indexOf('='));
                ((EditText) find(activity, target)).setText(step.substring(step.indexOf('=') + 1));
            } else if (step.startsWith("wait:")) {
                idle(activity, Long.parseLong(step.substring(5)));
            } else {
                throw new IllegalArgumentException(step);
            }
            idle(activity, 300);
            report(activity, n++, step);
        }
    }

    /** Starts the program with the launcher intent. */
    public static MapActivity launch() throws Exception {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Starts the program as the system does: the manifest's content providers, then MapActivity, resumed. */
    public static MapActivity launch(Intent intent) throws Exception {
        startProviders();
        intent.setClassName(RuntimeEnvironment.getApplication(), MapActivity.class.getName());
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        // The start-up actions run on coroutine workers: wait until they are done or wait for the user.
        for (int quiet = 0, i = 0; quiet < 5 && i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            boolean busy = Thread.getAllStackTraces().keySet().stream().anyMatch(thread ->
                    thread.getName().startsWith("DefaultDispatcher-worker") && thread.getState() == Thread.State.RUNNABLE);
            quiet = busy ? 0 : quiet + 1;
        }
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Starts the manifest's content providers, as the system does when it starts the program. */
    public static void startProviders() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo info : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(android.content.ContentProvider.class)).create(info);
        }
    }

    /** Runs the main looper for the given time and draws a frame every 50 ms, as a device does (cards move as drawn). */
    public static void idle(Activity activity, long millis) {
        for (long time = 0; time < millis; time += 50) {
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
        activity.intentHandler.handleIntent(new Intent("login"));
        idle(activity, 1000);
        android.webkit.WebView web = shown(activity, cz.obrirel.mapy.web.WindyWebFragment.class).requireView().findViewById(R.id.webView);
        org.robolectric.Shadows.shadowOf(web).getWebViewClient()
                .shouldOverrideUrlLoading(web, cz.obrirel.mapy.account.WindyOAuth.INSTANCE.getRedirectUrl() + "?state=1&code=abc");
        waitFor(() -> activity.accountController.getAccountNotifier().getAuthorizedAccount() != null);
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

    /** A view by its id name, else the first visible one that shows the text. */
    private static View find(Activity activity, String idOrText) {
        View root = activity.getWindow().getDecorView();
        int id = activity.getResources().getIdentifier(idOrText, "id", activity.getPackageName());
        View byId = id == 0 ? null : root.findViewById(id);
        if (byId != null) return byId;
        View byText = findText(root, idOrText);
        if (byText == null) throw new IllegalArgumentException("no view " + idOrText);
        return byText;
    }

    /** The first shown view under the given one that shows the text. */
    public static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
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
        System.out.println("texts: " + texts(activity.getWindow().getDecorView()));
        List<String> controls = new ArrayList<>();
        collectControls(activity.getWindow().getDecorView(), controls);
        System.out.println("controls: " + controls);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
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
