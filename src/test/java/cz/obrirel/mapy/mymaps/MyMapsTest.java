/*
 * Exercises my maps under Robolectric. Each test launches MapActivity in start against MapStart's
 * online setup, opens my maps through the flow controller, signs in with logIn, and then drives
 * the screens through their view actions and dialogs. Private helpers find the visible fragment of
 * a class, a list row by its text and a favourite by title in the places list, and they fill and
 * confirm the save dialog. Saves, moves, syncs and list updates show up later, so most steps poll
 * with MapStart.waitFor instead of relying on one fixed idle. The export tests read the GPX file
 * back from the share intent, and the sync test runs FavouriteSyncService's work by hand after
 * moving the clock.
 */
package cz.obrirel.mapy.mymaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import cz.obrirel.mapy.MapActivity;
import cz.obrirel.mapy.MapStart;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.account.WindyAccount;
import cz.obrirel.mapy.account.WindyOAuth;
import cz.obrirel.mapy.appmenu.BottomAppMenu;
import cz.obrirel.mapy.appmenu.BottomMenuFragment;
import cz.obrirel.mapy.web.WindyWebFragment;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapy.account.IAccount;
import cz.obrirel.mapy.favourite.IFavouritesNotifier;
import cz.obrirel.mapy.favourite.sync.FavouriteSyncService;
import cz.obrirel.mapy.route.RoutePlannerFragment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;
import cz.obrirel.mapy.custompoints.CustomPointsFragment;
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource;
import cz.obrirel.mapy.mymaps.data.FolderInfo;
import cz.obrirel.mapy.mymaps.screen.folder.MyFolderFragment;
import cz.obrirel.mapy.share.url.PointsSharedUrl;
import cz.obrirel.mapy.windymigration.MigrationFragment;
import cz.obrirel.mapapp.favourite.Favourite;
import cz.obrirel.mapy.favourite.SaveFavouriteDialog;
import cz.obrirel.mapy.mymaps.list.viewmodel.IFavouriteViewModel;
import cz.obrirel.mapy.poi.PoiDescription;
import cz.obrirel.mapy.poi.PoiDescriptionBuilder;
import cz.obrirel.mapy.poi.SinglePoiId;
import cz.obrirel.mapy.poidetail.DetailSection;
import cz.obrirel.mapy.poidetail.PoiDetailFragment;
import cz.obrirel.mapy.stats.info.DataInfo;
import cz.obrirel.mapy.stats.info.ItemOrigin;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** My maps: the login view, login through the account web page, the tabs; the migration screen. */
@RunWith(RobolectricTestRunner.class)
public class MyMapsTest {

    /**
     * Launched anew in start before every test.
     */
    private MapActivity activity;

    @Before
    public void start() throws Exception {
        // Set before the launch so the activity starts against MapStart's online setup.
        MapStart.online();
        activity = MapStart.launch();
    }

    @Test
    public void myMapsShowsLoginViewAndRedirectWithCodeLogsInToTabs() throws Exception {
        // What the menu's my maps item calls once the menu has closed.
        activity.flowController.showMyMaps(null);
        idle();
        MyMapsFragment myMaps = shown(MyMapsFragment.class);
        // Before login my maps has no bottom bar; the bar appears once an account is authorized.
        assertFalse(myMaps.requireView().findViewById(R.id.bottomBar).isShown());

        logIn(myMaps);
        idle();
        // The web page closes once its redirect has been handled.
        assertTrue(shown(WindyWebFragment.class) == null);
        assertTrue(myMaps.requireView().findViewById(R.id.bottomBar).isShown());
        // The activities tab: with no track, its empty state.
        ((com.google.android.material.bottomnavigation.BottomNavigationView) myMaps.requireView().findViewById(R.id.bottomBar)).setSelectedItemId(R.id.menuActivities);
        idle();
        // The tab draws with Compose, so the text is looked up in the Compose tree rather than
        // among views.
        assertTrue(MapStart.findComposeText(myMaps.requireView(), activity.getString(R.string.mymaps_empty_activities)) != null);
    }

    @Test
    public void photosAndReviewsTabsOfAUserWithoutAnyShowTheirEmptyStates() throws Exception {
        activity.flowController.showMyMaps(null);
        idle();
        MyMapsFragment myMaps = shown(MyMapsFragment.class);
        logIn(myMaps);
        // Frames as the clock moves, so a progress indicator that never stops fails the test rather than idling forever.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) myMaps.requireView().findViewById(R.id.bottomBar)).setSelectedItemId(R.id.menuPhotos);
        // waitFor keeps moving the clock until the empty text appears, so the tab's loading has to
        // finish for the test to pass.
        MapStart.waitFor(() -> MapStart.findComposeText(myMaps.requireView(), activity.getString(R.string.mymaps_empty_photos)) != null);
        assertTrue(MapStart.findComposeText(myMaps.requireView(), activity.getString(R.string.mymaps_empty_photos)) != null);
        // The photos tab also shows its onboarding title next to the empty state.
        assertTrue(MapStart.findComposeText(myMaps.requireView(), activity.getString(R.string.mymaps_photos_onboarding_title)) != null);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) myMaps.requireView().findViewById(R.id.bottomBar)).setSelectedItemId(R.id.menuReviews);
        MapStart.waitFor(() -> MapStart.findComposeText(myMaps.requireView(), activity.getString(R.string.mymaps_reviews_empty)) != null);
        assertTrue(MapStart.findComposeText(myMaps.requireView(), activity.getString(R.string.mymaps_reviews_empty)) != null);
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        idle(); // (the frame asked for while paused comes as the clock moves, not left to the next test)
    }

    @Test
    public void menuOpensMigrationScreen() throws Exception {
        // The menu button opens the bottom menu that menu() finds by its tag.
        activity.findViewById(R.id.menuButton).performClick();
        idle();
        menu().showMigration();
        idle();
        assertTrue(MapStart.findComposeText(shown(MigrationFragment.class).requireView(), activity.getString(R.string.migration_mapy_info_title)) != null);
    }

    /** Logs in from my maps' login view through the account web page and its redirect with a code. */
    private void logIn(MyMapsFragment myMaps) throws Exception {
        // The login button shows its label in capitals, so the string is upper-cased to match;
        // tapCompose reports whether it found and tapped it.
        assertTrue(MapStart.tapCompose(myMaps.requireView(), activity.getString(R.string.menu_login).toUpperCase()));
        MapStart.waitFor(() -> shown(WindyWebFragment.class) != null);
        WebView web = shown(WindyWebFragment.class).requireView().findViewById(R.id.webView);
        // The account page is loaded in the web view at the login URL.
        assertEquals(WindyOAuth.INSTANCE.getLoginUrl(), shadowOf(web).getLastLoadedUrl());

        // Handing the web view client the redirect URL with a state and a code is how the page's
        // redirect reaches the app, which takes the code to sign in.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, WindyOAuth.INSTANCE.getRedirectUrl() + "?state=1&code=abc");
        // Signing in completes in the background, so the test polls for the authorized account.
        MapStart.waitFor(() -> activity.accountController.getAccountNotifier().getAuthorizedAccount() != null);
        assertEquals(new WindyAccount(1, "user"), activity.accountController.getAccountNotifier().getAuthorizedAccount());
    }

    @Test
    public void placeSavedFromPoiDetailIsRenamedMadePublicAndMovedToANewFolderThatIsDeleted() throws Exception {
        activity.flowController.showMyMaps(null);
        idle();
        MyMapsFragment myMaps = shown(MyMapsFragment.class);
        logIn(myMaps);
        PoiDescription place = new PoiDescriptionBuilder(50.08, 14.42).setId(new SinglePoiId("coor", 0, true, false)).setTitle("Place").build();
        // Opens the detail card for the place, from the app's own origin and on the home section.
        activity.flowController.showPoiDetail(place, false, new DataInfo.Builder(ItemOrigin.App, new Bundle()).build(), null, null, false, DetailSection.Home);
        idle();
        shown(PoiDetailFragment.class).getViewActions().saveAsFavourite();
        String root = activity.getString(R.string.mymaps_placesandroutes);
        // No name is typed, so the favourite keeps the place's title; it goes to the root folder.
        confirmSaveDialog(null, root);
        // Back closes the card and shows my maps again.
        activity.onBackPressed();
        MapStart.waitFor(() -> item(myMaps, "Place") != null);
        Favourite saved = item(myMaps, "Place");
        // A place is stored as a point-type favourite.
        assertEquals(Favourite.FAVOURITE_TYPE_POINT, saved.getType());

        IMyMapsActions actions = myMaps.getViewActions();
        actions.createFolder();
        // The new folder is only named; the test picks no folder for it in the dialog.
        confirmSaveDialog("Trips", null);
        actions.edit(saved);
        // Editing renames the place and keeps it in the root folder.
        confirmSaveDialog("Old town", root);
        MapStart.waitFor(() -> item(myMaps, "Old town") != null);
        Favourite renamed = item(myMaps, "Old town");
        actions.editPublic(renamed);
        MapStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        View close = ShadowDialog.getLatestDialog().findViewById(R.id.closeButton);
        // The public switch sits beside the close button in the same parent; switching it on and
        // then closing saves the setting.
        switchOf((ViewGroup) close.getParent()).setChecked(true);
        close.performClick();
        // Polled on the same object the list returned, so the flag has to change on that instance.
        MapStart.waitFor(renamed::isPublic);
        assertTrue(renamed.isPublic());
        MapStart.waitFor(() -> item(myMaps, "Trips") != null);
        actions.move(renamed);
        confirmSaveDialog(null, "Trips");
        // Once moved into Trips, the place leaves the root list, while the folder stays in it.
        MapStart.waitFor(() -> item(myMaps, "Old town") == null);
        assertTrue(item(myMaps, "Old town") == null);
        assertTrue(item(myMaps, "Trips") != null);
        // The folder opens with what it holds.
        actions.open(new FavouriteItemSource(activity.accountController.getAccountNotifier().getAuthorizedAccount(), item(myMaps, "Trips")));
        // The folder screen loads later, so the wait also needs the place's name among its texts.
        MapStart.waitFor(() -> shown(MyFolderFragment.class) != null && MapStart.texts(shown(MyFolderFragment.class).requireView()).contains("Old town"));
        assertTrue(MapStart.texts(shown(MyFolderFragment.class).requireView()).contains("Old town"));
        activity.onBackPressed();
        MapStart.waitFor(() -> shown(MyFolderFragment.class) == null);

        actions.delete(item(myMaps, "Trips"));
        // Deleting asks for confirmation first; the positive button of that dialog confirms.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MapStart.waitFor(() -> item(myMaps, "Trips") == null);
        assertTrue(item(myMaps, "Trips") == null);
    }

    @Test
    public void aNewFolderTappedInTheListOpensWithItsHeader() throws Exception {
        activity.flowController.showMyMaps(null);
        idle();
        MyMapsFragment myMaps = shown(MyMapsFragment.class);
        logIn(myMaps);
        RecyclerView list = myMaps.requireView().findViewById(R.id.itemList);
        // row searches only the rows laid out as children of the list, so the wait lasts until the
        // create-folder row is drawn.
        MapStart.waitFor(() -> row(list, activity.getString(R.string.mymaps_create_folder)) != null);
        row(list, activity.getString(R.string.mymaps_create_folder)).performClick();
        confirmSaveDialog("Trips", null);
        MapStart.waitFor(() -> row(list, "Trips") != null);
        row(list, "Trips").performClick();
        // Waits both for the folder screen and for its view model to load the folder info.
        MapStart.waitFor(() -> shown(MyFolderFragment.class) != null && shown(MyFolderFragment.class).getViewModel().getFolderInfo().getValue() != null);
        // the header's folder info, with the folder's name, is loaded
        assertEquals("Trips", shown(MyFolderFragment.class).getViewModel().getFolderInfo().getValue().getName());
    }

    @Test
    public void aFolderWithARouteAndAPlaceTappedInTheListShowsItsHeaderAndBothItemsAndAnItemTappedOpensItsCard() throws Exception {
        activity.flowController.showMyMaps(null);
        idle();
        MyMapsFragment myMaps = shown(MyMapsFragment.class);
        logIn(myMaps);
        // The folder is made first so the place can be saved into it and the route moved into it.
        myMaps.getViewActions().createFolder();
        confirmSaveDialog("Trips", null);
        activity.flowController.showPoiDetail(new PoiDescriptionBuilder(50.08, 14.42).setTitle("Castle").build(), false, new DataInfo.Builder(ItemOrigin.App, new Bundle()).build(), null, null, false, DetailSection.Home);
        idle();
        shown(PoiDetailFragment.class).getViewActions().saveAsFavourite();
        confirmSaveDialog(null, "Trips");
        activity.onBackPressed();
        // The cast reaches showRoutePlanner on the concrete controller, which returns the planner
        // whose view model holds the route.
        RoutePlannerFragment planner = ((cz.obrirel.mapy.flow.FlowController) activity.flowController).showRoutePlanner(new PoiDescriptionBuilder(50.0875, 14.4214).setTitle("Prague").build(), new PoiDescriptionBuilder(49.1951, 16.6068).setTitle("Brno").build());
        idle();
        // The route is saved only after the planner has one selected.
        MapStart.waitFor(() -> planner.getViewModel().getSelectedRoute() != null);
        planner.saveToFavourites();
        confirmSaveDialog("Trip to Brno", activity.getString(R.string.mymaps_placesandroutes));
        activity.flowController.showMyMaps(null);
        MapStart.waitFor(() -> shown(MyMapsFragment.class) != null && item(shown(MyMapsFragment.class), "Trip to Brno") != null);
        // The places screen is fetched again after it is reopened.
        MyMapsFragment places = shown(MyMapsFragment.class);
        // The route was saved to the root folder and is moved now, so the folder ends up holding a
        // place and a route.
        places.getViewActions().move(item(places, "Trip to Brno"));
        confirmSaveDialog(null, "Trips");
        RecyclerView list = places.requireView().findViewById(R.id.itemList);
        MapStart.waitFor(() -> row(list, "Trips") != null);
        row(list, "Trips").performClick();
        // (the screen drawn as the card opens)
        MapStart.waitFor(() -> { activity.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
            return shown(MyFolderFragment.class) != null && MapStart.texts(shown(MyFolderFragment.class).requireView().findViewById(R.id.items)).contains("Trip to Brno"); });
        // items is the folder screen's own list, separate from the itemList of my maps.
        RecyclerView items = shown(MyFolderFragment.class).requireView().findViewById(R.id.items);
        // the list, under the folder's header with its name, holds both
        assertTrue(MapStart.texts(shown(MyFolderFragment.class).requireView()).toString(), MapStart.texts(items).containsAll(java.util.List.of("Trips", "Castle", "Trip to Brno")));
        // A place row opens its detail card.
        row(items, "Castle").performClick();
        MapStart.waitFor(() -> shown(PoiDetailFragment.class) != null);
        assertTrue(shown(PoiDetailFragment.class) != null);
        // The route opened plans, and once it is closed the header's total still counts it.
        activity.onBackPressed();
        MapStart.waitFor(() -> shown(MyFolderFragment.class) != null);
        LiveData<FolderInfo> info = shown(MyFolderFragment.class).getViewModel().getFolderInfo();
        // The total length may arrive after the folder info itself, so the wait needs a non-empty
        // total.
        MapStart.waitFor(() -> info.getValue() != null && !info.getValue().getTotalLength().isEmpty());
        String total = info.getValue().getTotalLength();
        assertFalse(total.isEmpty());
        row(shown(MyFolderFragment.class).requireView().findViewById(R.id.items), "Trip to Brno").performClick();
        MapStart.waitFor(() -> shown(RoutePlannerFragment.class) != null && shown(RoutePlannerFragment.class).getViewModel().getSelectedRoute() != null);
        assertTrue(shown(RoutePlannerFragment.class).getViewModel().getSelectedRoute().getLength() > 0);
        // The current value is kept so the wait below can tell a new emission from it by
        // reference.
        FolderInfo closed = info.getValue();
        activity.onBackPressed();
        MapStart.waitFor(() -> shown(MyFolderFragment.class) != null && info.getValue() != closed);
        // The reloaded total matches the one from before the route was opened.
        assertEquals(total, info.getValue().getTotalLength());
    }

    @Test
    public void pointsSavedFromCustomPointsAreDuplicatedAndTheCopyOpensFromMyMapsAndExportsAsGpx() throws Exception {
        activity.flowController.showMyMaps(null);
        idle();
        MyMapsFragment myMaps = shown(MyMapsFragment.class);
        logIn(myMaps);
        // The ampersand in the second title checks that the GPX escapes it as &amp;.
        java.util.List<PoiDescription> points = java.util.List.of(new PoiDescriptionBuilder(50.08, 14.42).setTitle("Castle").build(),
                new PoiDescriptionBuilder(49.19, 16.61).setTitle("Fair & square").build());
        // Shows the points on a shared custom points screen, from which they are saved as one
        // favourite.
        activity.flowController.showSharedCustomPoints(new PointsSharedUrl("", null, points, null), new DataInfo.Builder(ItemOrigin.App, new Bundle()).build(), true);
        idle();
        String root = activity.getString(R.string.mymaps_placesandroutes);
        shown(CustomPointsFragment.class).getViewActions().saveToFavourites();
        confirmSaveDialog("Trip", root);
        activity.onBackPressed();
        MapStart.waitFor(() -> item(myMaps, "Trip") != null);
        // Duplicating opens the save dialog again, where the copy is named.
        myMaps.getViewActions().duplicate(item(myMaps, "Trip"));
        confirmSaveDialog("Trip copy", root);
        MapStart.waitFor(() -> item(myMaps, "Trip copy") != null);

        // My maps opens the copy in the custom points screen, whose export shares the GPX file of its points.
        myMaps.getViewActions().open(new FavouriteItemSource(activity.accountController.getAccountNotifier().getAuthorizedAccount(), item(myMaps, "Trip copy")));
        // The wait lasts until the screen's source is the saved favourite.
        MapStart.waitFor(() -> shown(CustomPointsFragment.class) != null && shown(CustomPointsFragment.class).getViewModel().getSource().getValue() instanceof FavouriteItemSource);
        shown(CustomPointsFragment.class).getViewActions().exportGpx();
        String gpx = sharedGpx();
        // Coordinates are written with seven decimals, so 50.08 appears as 50.0800000.
        assertTrue(gpx, gpx.contains("<wpt lat=\"50.0800000\" lon=\"14.4200000\"><name>Castle</name></wpt>"));
        assertTrue(gpx, gpx.contains("<name>Fair &amp; square</name>"));
    }

    /** The GPX file that the export offers to other apps through the share sheet. */
    private String sharedGpx() throws Exception {
        // A one-element array, since the lambda below can't assign a local variable.
        android.content.Intent[] started = new android.content.Intent[1];
        // (the start asked for the location permission first)
        MapStart.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null && started[0].hasExtra(android.content.Intent.EXTRA_INTENT));
        android.content.Intent share = started[0].getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("application/gpx+xml", share.getType());
        android.net.Uri uri = share.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        // The file is served by the app's file provider, whose authority is the map_file_provider
        // string.
        assertEquals(activity.getString(R.string.map_file_provider), uri.getAuthority());
        // The file is read back through the content resolver and decoded as UTF-8.
        return new String(activity.getContentResolver().openInputStream(uri).readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    @Test
    public void folderWithTwoPlacesExportsToOneGpxFileWithBoth() throws Exception {
        activity.flowController.showMyMaps(null);
        idle();
        MyMapsFragment myMaps = shown(MyMapsFragment.class);
        logIn(myMaps);
        myMaps.getViewActions().createFolder();
        confirmSaveDialog("Trips", null);
        // Each place is saved into Trips from its own detail card, and then the card is closed.
        for (PoiDescription place : java.util.List.of(new PoiDescriptionBuilder(50.08, 14.42).setTitle("Castle").build(),
                new PoiDescriptionBuilder(49.19, 16.61).setTitle("Square").build())) {
            activity.flowController.showPoiDetail(place, false, new DataInfo.Builder(ItemOrigin.App, new Bundle()).build(), null, null, false, DetailSection.Home);
            idle();
            shown(PoiDetailFragment.class).getViewActions().saveAsFavourite();
            confirmSaveDialog(null, "Trips");
            activity.onBackPressed();
            idle();
        }
        MapStart.waitFor(() -> item(myMaps, "Trips") != null);
        // Exporting a folder writes one GPX file with the waypoints of the places in it.
        myMaps.getViewActions().exportGpx(new FavouriteItemSource(activity.accountController.getAccountNotifier().getAuthorizedAccount(), item(myMaps, "Trips")));
        String gpx = sharedGpx();
        assertTrue(gpx, gpx.contains("<wpt lat=\"50.0800000\" lon=\"14.4200000\"><name>Castle</name></wpt>"));
        assertTrue(gpx, gpx.contains("<wpt lat=\"49.1900000\" lon=\"16.6100000\"><name>Square</name></wpt>"));
    }

    @Test
    public void folderWithAPlaceInASubfolderExportsThePlaceToTheGpxFile() throws Exception {
        activity.flowController.showMyMaps(null);
        idle();
        MyMapsFragment myMaps = shown(MyMapsFragment.class);
        logIn(myMaps);
        IMyMapsActions actions = myMaps.getViewActions();
        actions.createFolder();
        confirmSaveDialog("Trips", null);
        // Day one is also made at the root and is moved into Trips later, after the place is saved
        // into it.
        actions.createFolder();
        confirmSaveDialog("Day one", null);
        activity.flowController.showPoiDetail(new PoiDescriptionBuilder(50.08, 14.42).setTitle("Castle").build(), false, new DataInfo.Builder(ItemOrigin.App, new Bundle()).build(), null, null, false, DetailSection.Home);
        idle();
        shown(PoiDetailFragment.class).getViewActions().saveAsFavourite();
        confirmSaveDialog(null, "Day one");
        activity.onBackPressed();
        MapStart.waitFor(() -> item(myMaps, "Trips") != null && item(myMaps, "Day one") != null);
        actions.move(item(myMaps, "Day one"));
        confirmSaveDialog(null, "Trips");
        MapStart.waitFor(() -> item(myMaps, "Day one") == null);
        // The place sits one level down, in Day one, yet the export of Trips still holds it.
        myMaps.getViewActions().exportGpx(new FavouriteItemSource(activity.accountController.getAccountNotifier().getAuthorizedAccount(), item(myMaps, "Trips")));
        String gpx = sharedGpx();
        assertTrue(gpx, gpx.contains("<wpt lat=\"50.0800000\" lon=\"14.4200000\"><name>Castle</name></wpt>"));
    }

    @Test
    public void savedHomeSyncsWithANewTokenOnceTheServerRefusesTheOldAndPublishesItsShortcut() throws Exception {
        // The home is taken from search before my maps opens.
        PoiDescription home = home();
        activity.flowController.showMyMaps(null);
        idle();
        MyMapsFragment myMaps = shown(MyMapsFragment.class);
        logIn(myMaps);
        // Kept to build the job's intent and to log out at the end.
        IAccount account = activity.accountController.getAccountNotifier().getAuthorizedAccount();
        // JobIntentService keeps its job scheduler per process: an earlier test's in this JVM.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.app.JobIntentService.class, "sClassWorkEnqueuer")).clear();
        // Saving the home asks for a sync job, which is checked below among the scheduler's
        // pending jobs.
        myMaps.getViewActions().saveHome(home);
        JobScheduler scheduler = activity.getApplicationContext().getSystemService(JobScheduler.class);
        // True once any pending job targets FavouriteSyncService.
        java.util.function.BooleanSupplier syncRequested = () -> scheduler.getAllPendingJobs().stream()
                .anyMatch(job -> job.getService().getClassName().equals(FavouriteSyncService.class.getName()));
        MapStart.waitFor(syncRequested);
        assertTrue(syncRequested.getAsBoolean());

        // Two hours on, the server refuses the token: the job gets a new one and syncs.
        FavouriteSyncService service = Robolectric.setupService(FavouriteSyncService.class);
        // The native account mirrors the logged-in one by name, id and type, so the stored access
        // token can be read.
        NAccount user = new NAccount(account.getAccountName(), account.getUserId(), account.getAccountType());
        String token = service.accountProvider.getNativeAccountManager().getAccessToken(user);
        // ShadowSystemClock moves the clock that Robolectric reports, so the token is two hours
        // old when the job runs.
        ShadowSystemClock.advanceBy(java.time.Duration.ofHours(2));
        runSyncJob(service, account);
        assertEquals(IFavouritesNotifier.SyncState.Idle, service.notifier.getCurrentSyncState().getValue());
        // The job stored a different token from the one read before.
        assertFalse(token.equals(service.accountProvider.getNativeAccountManager().getAccessToken(user)));
        java.util.List<String> shortcuts = new java.util.ArrayList<>();
        for (ShortcutInfo shortcut : activity.getSystemService(ShortcutManager.class).getDynamicShortcuts()) shortcuts.add(shortcut.getId());
        // Only home is saved, so the home shortcut is published and the work one is not.
        assertTrue(shortcuts.contains("navigateHome"));
        assertFalse(shortcuts.contains("navigateWork"));

        // Logged out, the new token is refused too: an authorization error.
        activity.accountController.logOut(account);
        MapStart.waitFor(() -> activity.accountController.getAccountNotifier().getAuthorizedAccount() == null);
        // The same service instance runs again, now with the account logged out.
        runSyncJob(service, account);
        assertEquals(IFavouritesNotifier.SyncState.AuthorizationError, service.notifier.getCurrentSyncState().getValue());
    }

    @Test
    public void navigateHomeActionPlansTheRouteToTheSavedHomeAndNavigateWorkWithoutWorkDoesNothing() throws Exception {
        PoiDescription home = home();
        activity.flowController.showMyMaps(null);
        idle();
        MyMapsFragment myMaps = shown(MyMapsFragment.class);
        logIn(myMaps);
        myMaps.getViewActions().saveHome(home);
        idle();

        // With no work place saved, the work action opens no planner.
        activity.intentHandler.handleIntent(new Intent(MapActivity.ACTION_NAVIGATE_WORK));
        idle();
        assertTrue(shown(RoutePlannerFragment.class) == null);
        activity.intentHandler.handleIntent(new Intent(MapActivity.ACTION_NAVIGATE_HOME));
        MapStart.waitFor(() -> shown(RoutePlannerFragment.class) != null);
        // The planner replaces my maps on screen.
        assertTrue(shown(MyMapsFragment.class) == null);
        MapStart.waitFor(() -> shown(RoutePlannerFragment.class).getViewModel().getRouteDescription().getValue() != null);
        // The end is titled with the home's coordinates, as search returned the place for the
        // typed text.
        assertEquals("50.08, 14.42", shown(RoutePlannerFragment.class).getViewModel().getRouteDescription().getValue().getEndTitle());
    }

    /** Home: the place that search finds at the typed coordinates. */
    private PoiDescription home() throws Exception {
        activity.findViewById(R.id.searchButton).performClick();
        idle();
        ((EditText) activity.findViewById(R.id.input)).setText("50.08, 14.42");
        // The adapter is fetched once; its items are polled until the first one is a place
        // suggestion for the coordinates.
        cz.obrirel.mapy.search.view.SearchAdapter found = (cz.obrirel.mapy.search.view.SearchAdapter) ((RecyclerView) activity.findViewById(R.id.searchList)).getAdapter();
        MapStart.waitFor(() -> !found.getItems().isEmpty() && found.getItems().get(0) instanceof cz.obrirel.mapy.search.viewmodel.item.PoiSuggesionViewModel);
        PoiDescription place = ((cz.obrirel.mapy.search.viewmodel.item.PoiSuggesionViewModel) found.getItems().get(0)).getPoi();
        // Back closes search so the caller starts from the map.
        activity.onBackPressed();
        idle();
        return place;
    }

    /** Runs the sync job for the account on a worker thread, as the job scheduler does. */
    private static void runSyncJob(FavouriteSyncService service, IAccount account) throws Exception {
        // The account travels in the intent under user.
        MapStart.runJobWork(service, new Intent().putExtra("user", account).putExtra("", 1L));
        // Idling lets results posted to the main thread land before the caller checks the sync
        // state.
        idle();
    }

    /** Fills the shown save dialog (a name, the folder to pick when it offers folders) and saves. */
    private void confirmSaveDialog(String name, String folder) throws Exception {
        // Waits until the latest dialog is a save dialog that is showing, since it may open only
        // after a delay.
        MapStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SaveFavouriteDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null name keeps the title the dialog proposes.
        if (name != null) ((EditText) dialog.findViewById(R.id.titleInput)).setText(name);
        if (folder != null) {
            ViewGroup folders = dialog.findViewById(R.id.folders);
            // The folder list may fill in later, so the row is waited for before it is tapped.
            MapStart.waitFor(() -> row(folders, folder) != null);
            row(folders, folder).performClick();
        }
        ((Toolbar) dialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_save, 0);
        // Returns only once the dialog has closed, so the caller can then wait on the stored
        // result.
        MapStart.waitFor(() -> !dialog.isShowing());
    }

    /** The first switch in the group. */
    private static CompoundButton switchOf(ViewGroup group) {
        // Only direct children are checked, not nested ones; the result is null when none is a
        // CompoundButton.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof CompoundButton) return (CompoundButton) group.getChildAt(i);
        }
        return null;
    }

    /** The row of the list that shows the text. */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            // findViewsWithText matches views whose text contains the given text, ignoring case,
            // so the first row in child order that contains it wins.
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        return null;
    }

    /** The favourite that my maps' places list shows under the title, if any. */
    private static Favourite item(MyMapsFragment myMaps, String title) {
        RecyclerView list = myMaps.requireView().findViewById(R.id.itemList);
        // The adapter's current list holds every item, not only the rows on screen, so items out
        // of view are found too.
        for (Object item : ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList()) {
            // Titles must match exactly, and the first match is returned.
            if (item instanceof IFavouriteViewModel && ((IFavouriteViewModel) item).getFavourite().resolveTitle().equals(title)) {
                return ((IFavouriteViewModel) item).getFavourite();
            }
        }
        return null;
    }

    private BottomMenuFragment menu() {
        // Null if no fragment was added under BottomAppMenu.TAG.
        return (BottomMenuFragment) activity.getSupportFragmentManager().findFragmentByTag(BottomAppMenu.TAG);
    }

    private <T extends Fragment> T shown(Class<T> type) {
        FragmentManager manager = activity.getSupportFragmentManager();
        for (Fragment fragment : manager.getFragments()) {
            // isVisible is false for fragments that are hidden or have no attached view, so only a
            // screen on display is returned.
            if (type.isInstance(fragment) && fragment.isVisible()) return type.cast(fragment);
        }
        return null;
    }

    private static void idle() {
        // Runs everything due on the main looper within the next 500 ms of simulated time.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }
}
