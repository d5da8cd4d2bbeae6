/*
 * Robolectric tests that launch the map activity through MapStart and use the settings, about and
 * licence, first aid, account web pages, map preferences and debug gesture as a user would. After
 * each step they check stored preferences, fragments, dialogs, started intents and view state.
 * Every test starts from the activity that start() launches with the application marked
 * debuggable. The helpers shown(), find() and touch() look up a fragment by class, search a view
 * tree by type and build multi-pointer touch events. Tests idle the main looper between steps so
 * that posted work, fragment transactions and dialogs settle before assertions read them.
 */
package cz.obrirel.mapy.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.MotionEvent;
import android.view.View;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import cz.obrirel.libmapy.MapView;
import cz.obrirel.mapy.MapActivity;
import cz.obrirel.mapy.MapStart;
import cz.obrirel.mapy.R;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.userlicence.UserLicence;
import cz.obrirel.mapy.about.AboutFragment;
import cz.obrirel.mapy.appmenu.BottomMenuFragment;
import cz.obrirel.mapy.appdebug.DebugFragment;
import cz.obrirel.mapy.firstaid.detail.FirstAidDetailFragment;
import cz.obrirel.mapy.firstaid.list.FirstAidListFragment;
import cz.obrirel.mapy.poi.PoiDescriptionBuilder;
import cz.obrirel.mapy.stats.info.DataInfo;
import cz.obrirel.mapy.stats.info.ItemOrigin;
import cz.obrirel.mapy.settings.widget.AppSettingsSwitch;
import cz.obrirel.mapy.userlicence.UserLicenceDialog;
import cz.obrirel.mapy.web.WindyWebFragment;

/** From the start: settings, about and licences, first aid, the debug screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobsTest {

    /**
     * The activity launched before each test; every test and helper reads its views, fragments and
     * controllers from it.
     */
    private MapActivity activity;

    @Before
    public void start() throws Exception {
        // The flag is set before the launch, so anything that reads it while the activity starts
        // already sees a debuggable application.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        activity = MapStart.launch();
        // Runs the work posted during launch, so each test begins from a settled activity.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first fragment of the class in the activity's fragment manager, or null when
     * there is none; tests use null to assert that a screen has closed. Advancing the looper by
     * 500 ms runs delayed posts, and executePendingTransactions commits queued transactions, so a
     * fragment that a flow call has just requested is already in the list.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void menuOpensSettingsWhereChosenUnitsAreKeptAndShownAndChangeTheTripLength() {
        // the device's country (US) gives imperial units at first
        assertTrue(tripPlannerShows(R.string.unit_miles));
        // Leaves the trip planner that the first check opened before the menu button is used.
        activity.onBackPressed();
        activity.findViewById(R.id.menuButton).performClick();
        MapStart.idle(activity, 1000);
        // Settings are opened through the menu's view model, not through a view click.
        shown(BottomMenuFragment.class).viewModel.openAppSettings();
        MapStart.idle(activity, 1000);
        // The layout id passed to openSettings selects which settings page is shown.
        shown(AppSettingsFragment.class).getViewActions().openSettings(R.layout.fragment_settings_app);
        AppSettingsFragment app = shown(AppSettingsFragment.class);
        // find() searches depth first, so this clicks the first AppSettingsSwitch in layout order;
        // the assertions expect it to be the display lock switch.
        find(app.getView(), AppSettingsSwitch.class).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.appSettings.getBoolPreference("displayLock", false));
        // The activity shadow records setShowWhenLocked, so this shows that the stored preference
        // was also applied to the window.
        assertTrue(shadowOf(activity).getShowWhenLocked());
        app.getViewActions().openSettings(R.layout.fragment_settings_unit_system);
        AppSettingsFragment units = shown(AppSettingsFragment.class);
        ((View) MapStart.findText(units.getView(), activity.getString(R.string.app_settings_app_unit_system_distance)).getParent()).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 picks the first entry, which the next assertion expects to be Metric; no row
        // view is needed, so null is passed.
        dialog.getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(IAppSettings.UnitSystemSettings.Metric, activity.appSettings.getUnitSystem(UnitSystemType.Distance));
        assertNotNull(MapStart.findText(units.getView(), activity.getString(R.string.unit_kilometers)));
        // The planner's route summary now uses kilometres, so the stored choice reaches the trip
        // length.
        assertTrue(tripPlannerShows(R.string.unit_kilometers));
    }

    /** Opens the round-trip planner from a place, as its detail does; whether its route summary shows the unit. */
    private boolean tripPlannerShows(int unit) {
        activity.flowController.showTripPlanner(new PoiDescriptionBuilder(50.0875, 14.4214).setTitle("Prague").build(), -1, -1, "",
                new DataInfo.Builder(ItemOrigin.App, new android.os.Bundle()).build(), null);
        // Polls up to 20 times with 200 ms of looper time each, about 4 s in all, and stops at the
        // first match; the method returns false if no match appears in that time.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // the trip is planned on a worker
        for (int i = 0; i < 20 && found.isEmpty(); i++) {
            MapStart.idle(activity, 200);
            // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case,
            // so a summary that contains the distance and the unit counts.
            activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(unit), View.FIND_VIEWS_WITH_TEXT);
        }
        return !found.isEmpty();
    }

    @Test
    public void menusDarkModeThemesTheLanguageDialogWhereTheChosenLanguageIsKeptAndApplied() {
        activity.findViewById(R.id.menuButton).performClick();
        MapStart.idle(activity, 1000);
        BottomMenuFragment menu = shown(BottomMenuFragment.class);
        // Dark mode is switched on before settings open, so the language dialog is created under
        // the dark theme.
        menu.viewModel.setDarkModeEnabled(true);
        menu.viewModel.openAppSettings();
        MapStart.idle(activity, 1000);
        shown(AppSettingsFragment.class).getViewActions().openSettings(R.layout.fragment_settings_app);
        shown(AppSettingsFragment.class).getViewActions().openUserLanguageClicked();
        ShadowLooper.idleMainLooper();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        View list = dialog.findViewById(R.id.languagesList);
        android.util.TypedValue background = new android.util.TypedValue();
        // The attribute is resolved from the list's own context, so the value reflects the theme
        // the dialog really received.
        list.getContext().getTheme().resolveAttribute(R.attr.primaryBackgroundColor, background, true);
        assertEquals(0xFF212121, background.data);
        // The language is found by its label, and its parent row is the view that handles the
        // touch.
        View row = (View) MapStart.findText(list, "\u010ce\u0161tina").getParent();
        // A raw down and up pair at (5, 5) in row coordinates goes through the row's touch
        // handling; a clickable view turns it into a click.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper();
        assertEquals("cs", activity.appSettings.getAppLanguagePreference());
        // The first locale of the resources' configuration shows that the language was applied,
        // not only stored.
        assertEquals("cs", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aboutShowsTheVersionAndItsLicencePageWhereTermsAreAgreed() throws Exception {
        activity.flowController.showAbout();
        AboutFragment about = shown(AboutFragment.class);
        // The version string is also the assertion message, so a failure prints the actual value.
        assertTrue(about.getViewModel().getAppVersion(), about.getViewModel().getAppVersion().startsWith("2.7.0 ("));
        assertTrue(about.getViewModel().getBaseMapLicence().length > 0);
        // Opened from About, the licence dialog is read-only, which the hidden button asserted
        // below confirms.
        about.getViewActions().onShowLicenseClicked();
        UserLicenceDialog licences = shown(UserLicenceDialog.class);
        // the documents load on an IO worker
        for (int i = 0; i < 300 && licences.getViewModel().getUserLicence().getValue() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // One more idle delivers anything posted after the value arrived, so the views show it.
        ShadowLooper.idleMainLooper();
        assertEquals(3, licences.getViewModel().getUserLicence().getValue().size());
        assertNotNull(MapStart.findText(licences.requireView(), "privacy"));
        assertEquals(View.GONE, licences.requireView().findViewById(R.id.button).getVisibility());
        licences.dismiss();

        // Shown as an agreement rather than from About, the same dialog has its agree button
        // visible.
        activity.flowController.showLicenceAgreement(null, new String[] {"content"}, false);
        View agree = shown(UserLicenceDialog.class).requireView().findViewById(R.id.button);
        assertEquals(View.VISIBLE, agree.getVisibility());
        agree.performClick();
        ShadowLooper.idleMainLooper();
        // Agreement is checked for a freshly built NAccount and the content licence type.
        assertTrue(activity.nativeMapApplication.getUserLicenceManager().isLicenceAgreed(new NAccount(), UserLicence.LICENCE_TYPE_CONTENT));
        // shown() returns null once the dialog has closed after the agreement.
        assertTrue(shown(UserLicenceDialog.class) == null);
    }

    @Test
    public void firstAidListsOpensAndDialsTheCountrysNumber() {
        // The network country is set before the list opens, because the call button dials that
        // country's number; for "us" it dials 911.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("us");
        activity.flowController.showFirstAidList();
        FirstAidListFragment list = shown(FirstAidListFragment.class);
        assertTrue(list.getViewModel().getItems().length > 0);
        list.getViewActions().onCallButtonClick();
        // The shadow records started intents instead of starting them; this takes the next one
        // recorded.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:911", dial.getData().toString());
        // Opening the first item shows its detail fragment.
        list.getViewActions().onItemClicked(list.getViewModel().getItems()[0]);
        assertNotNull(shown(FirstAidDetailFragment.class));
    }

    @Test
    public void firstAidsSearchForHelpRunsTheSearchOnTheMap() {
        MapStart.online();
        activity.flowController.showFirstAidList();
        FirstAidListFragment list = shown(FirstAidListFragment.class);
        // The search help button is checked after the device was put online.
        assertTrue(list.getViewModel().isSearchHelpButtonVisible().getValue());
        list.getViewActions().onSearchHelpButtonClicked();
        MapStart.idle(activity, 1000);
        // The list has closed: the search runs on the map, not in the list.
        assertNull(shown(FirstAidListFragment.class));
        assertEquals(activity.getString(R.string.first_aid_search_query), ((TextView) activity.findViewById(R.id.input)).getText().toString());
        // the search has run: the core stand-in finds nothing, so its message shows
        assertTrue(activity.findViewById(R.id.message).isShown());
    }

    /** The menu's system report opens the community page (WindyFlowController), not the report form of the base flow. */
    @Test
    public void menusSystemReportOpensTheCommunityPage() {
        MapStart.online();
        activity.findViewById(R.id.menuButton).performClick();
        MapStart.idle(activity, 1000);
        // The menu item is found by its literal label, not by a resource id.
        MapStart.findText(activity.getWindow().getDecorView(), "System report").performClick();
        MapStart.idle(activity, 1000);
        WindyWebFragment web = shown(WindyWebFragment.class);
        assertNotNull(MapStart.findText(web.requireView(), activity.getString(R.string.reportErrorText)));
        // The URL is the WebView shadow's last loadUrl. Only its prefix is checked: a login
        // address whose encoded redirect names the community page.
        String url = shadowOf((WebView) web.requireView().findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://account.windy.com/login?redirectUrl=https%3A%2F%2Fcommunity.windy.com"));
    }

    /** Signed in, the profile page goes with the account's token, and so does a link on its host; a link to another host goes without. */
    @Test
    public void signedInProfilePageSendsTheTokenOnlyToItsOwnHost() throws Exception {
        MapStart.online();
        MapStart.signIn(activity);
        // Sign-in goes through the login web page; the test waits until it has closed.
        MapStart.waitFor(() -> shown(WindyWebFragment.class) == null);
        // What the menu's profile item calls.
        activity.flowController.showUserProfile();
        MapStart.waitFor(() -> shown(WindyWebFragment.class) != null);
        WebView web = shown(WindyWebFragment.class).requireView().findViewById(R.id.webView);
        // The shadow keeps the headers of the last loadUrl call; the Authorization value must
        // carry the signed-in account's bearer token.
        String token = shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization");
        assertTrue(token, token.startsWith("Bearer token1."));
        // Calling the client's shouldOverrideUrlLoading directly stands for the page following a
        // link; for a same-host link the page loads again with the same header.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://account.windy.com/profile");
        assertEquals(token, shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
        // A link to another host loads with no extra headers at all, so the shadow reports null
        // rather than a map without the token.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/");
        assertEquals("https://example.com/", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(web).getLastAdditionalHttpHeaders());
    }

    /** Map rotation from the map settings page; offline mode, which no page of this version sets, as the map applies it. */
    @Test
    public void mapRotationAndOfflineModeAreKeptAndApplied() {
        MapStart.online();
        activity.flowController.showAppSettings(R.layout.fragment_settings_map);
        // The first switch of the map page serves as an anchor; its parent holds the page's rows.
        View hillShade = find(shown(AppSettingsFragment.class).requireView(), AppSettingsSwitch.class);
        ((android.view.ViewGroup) hillShade.getParent()).getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        // The default true makes a missing key fail the check, so the false value must really have
        // been stored.
        assertFalse(activity.appSettings.getBoolPreference(IAppSettings.SETTINGS_MAP_ROTATION, true));
        MapView map = find(activity.getWindow().getDecorView(), MapView.class);
        // The private field of MapView is read by reflection to show that the preference reached
        // the map widget.
        assertFalse(ReflectionHelpers.<Boolean>getField(map, "mPinchToRotateEnabled"));

        // Offline mode is written straight to the preferences; after idling, the application
        // reports no network and the map context's flag is set.
        activity.appSettings.savePreference(IAppSettings.SETTINGS_OFFLINE_MODE, true);
        ShadowLooper.idleMainLooper();
        assertFalse(activity.nativeMapApplication.isNetworkConnected());
        assertTrue(ReflectionHelpers.<Boolean>getField(map.getMapContext(), "mOfflineMode"));
        activity.appSettings.savePreference(IAppSettings.SETTINGS_OFFLINE_MODE, false);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.nativeMapApplication.isNetworkConnected());
    }

    @Test
    public void fourFingerDragOpensTheDebugScreen() {
        // The gesture is one finger down, then a fourth pointer down, then all four moved 1000 px
        // down; it is dispatched to the debug frame, which opens the debug screen.
        View frame = activity.findViewById(R.id.appDebugLayout);
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 0));
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, 4, 0));
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 4, 1000));
        assertNotNull(shown(DebugFragment.class));
    }

    /** The device is online (the connectivity service asks for the internet capability). */
    private static <T extends View> T find(View view, Class<T> type) {
        // Pre-order, depth-first search: the view itself first, then each child's subtree in index
        // order. Returns the first match or null.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static MotionEvent touch(int action, int fingers, float dy) {
        // Builds one event with the given number of pointers, ids 0 to n-1. With 4 fingers and dy
        // 1000, x is 50, 100, 150 and 200, all at y 1100.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 50 + 50 * i;
            coords[i].y = 100 + dy;
        }
        // For ACTION_POINTER_DOWN, the index of the pointer going down is packed into the action's
        // pointer-index bits; here it is the last pointer, index 3 for 4 fingers. Other actions
        // pass through unchanged.
        int masked = action == MotionEvent.ACTION_POINTER_DOWN ? action | ((fingers - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : action;
        // Event and down times are 0, and there are no meta or button states; precision is 1 on
        // both axes, with no device, edge flags, source or flags.
        return MotionEvent.obtain(0, 0, masked, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
