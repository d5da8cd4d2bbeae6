/*
 * Drives a signed-in MapActivity through photo uploads and reviews against a local PhotoServer,
 * whose address is set as the host URL property in each test. signIn completes the web sign-in by
 * feeding the redirect to the web view's client. showDetail opens a fixed cafe's detail. upload
 * picks JPEG files through the gallery result, runs the upload service and waits until PhotoServer
 * records each photo. The first test checks the gallery section, the gallery counter and My
 * photos; the second posts a review, switches to another account and opens the author's profile.
 */
package cz.obrirel.mapy.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import cz.obrirel.mapy.MapActivity;
import cz.obrirel.mapy.MapStart;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.account.WindyAccount;
import cz.obrirel.mapy.account.WindyOAuth;
import cz.obrirel.mapy.account.notifier.IMutableAccountNotifier;
import cz.obrirel.mapy.gallery.upload.PoiPhotoUploadFragment;
import cz.obrirel.mapy.gallery.upload.service.PoiPhotoUploadService;
import cz.obrirel.mapy.mymaps.view.MyMapsTab;
import cz.obrirel.mapy.poi.PoiDescription;
import cz.obrirel.mapy.poi.PoiDescriptionBuilder;
import cz.obrirel.mapy.poi.SinglePoiId;
import cz.obrirel.mapy.poidetail.DetailSection;
import cz.obrirel.mapy.poidetail.PoiDetailFragment;
import cz.obrirel.mapy.poidetail.viewmodel.item.GalleryViewModel;
import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel;
import cz.obrirel.mapy.poirating.poireviews.PoiReviewsFragment;
import cz.obrirel.mapy.poirating.reviewnew.ReviewNewFragment;
import cz.obrirel.mapy.publicprofile.PublicProfileFragment;
import cz.obrirel.mapy.stats.info.DataInfo;
import cz.obrirel.mapy.stats.info.ItemOrigin;
import cz.obrirel.mapy.web.WindyWebFragment;
import cz.obrirel.stubs.PhotoServer;

import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Photos uploaded to a place (to the photo server, on loopback) show in its detail, its gallery and My photos; an
 * author's public profile, opened from their review, shows their reviews and photos.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaceGalleryTest {

	/**
	 * Six rounds of 200 ms of shadow time, each followed by a 30 ms real sleep. That gives 1.2 s
	 * of looper time plus real time for background threads to post their results.
	 */
	private static void idle() throws InterruptedException {
		for (int i = 0; i < 6; i++) {
			ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
			Thread.sleep(30);
		}
	}

	/** Signs in (user 1) from the login action, through the sign-in page's redirect. */
	private static void signIn(MapActivity activity) throws InterruptedException {
		activity.getIntentHandler().handleIntent(new Intent("login"));
		MapStart.idle(activity, 1000);
		WebView web = MapStart.shown(activity, WindyWebFragment.class).requireView().findViewById(R.id.webView);
		// Hands the client the redirect URL with state 1 and code abc, as if the page had
		// redirected; waitFor then blocks until an account is authorized.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, WindyOAuth.INSTANCE.getRedirectUrl() + "?state=1&code=abc");
		MapStart.waitFor(() -> activity.getAccountController().getAccountNotifier().getAuthorizedAccount() != null);
	}

	/**
	 * A fixed place with id type firm and number 123, so every detail and upload in these tests
	 * targets the same place.
	 */
	private static final PoiDescription CAFE = new PoiDescriptionBuilder(50.08, 14.42).setId(new SinglePoiId("firm", 123, false, false)).setTitle("Cafe").build();

	private static PoiDetailFragment showDetail(MapActivity activity) throws InterruptedException {
		activity.getFlowController().showPoiDetail(CAFE, false, new DataInfo(ItemOrigin.App, new Bundle()), null, null, false, DetailSection.Home);
		MapStart.idle(activity, 1000);
		return MapStart.shown(activity, PoiDetailFragment.class);
	}

	/** Uploads the photos to the place from its detail's uploader, picked in the gallery app, through the upload service. */
	private static void upload(MapActivity activity, String... names) throws Exception {
		// PhotoServer.PHOTOS is shared, so counts are taken relative to its size before these
		// uploads.
		int before = PhotoServer.PHOTOS.size();
		for (int k = 0; k < names.length; k++) {
			String name = names[k];
			// For example, with 0 photos before, the second name (k = 1) waits for a size of 2.
			int uploaded = before + k + 1;
			// Each round reopens the detail, because the previous round left it with back.
			showDetail(activity).getViewActions().addPoiImage("detail");
			idle();
			// The gallery app hands the photo over as content.
			File photo = new File(activity.getExternalFilesDir(null), "images/" + name);
			photo.getParentFile().mkdirs();
			try (FileOutputStream out = new FileOutputStream(photo)) {
				// Writes a 64×48 bitmap as JPEG at quality 90, so the picked file is a real image.
				Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
			MapStart.shown(activity, PoiPhotoUploadFragment.class).requireView().findViewById(R.id.galleryUpload).performClick();
			// Answers the picker request that the upload button started, returning the file's
			// FileProvider content URI.
			shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
					new Intent().setData(FileProvider.getUriForFile(activity, activity.getString(R.string.map_file_provider), photo)));
			Intent[] start = new Intent[1];
			// Pops started services until the upload service's intent appears, and drops any
			// others. The one-element array lets the lambda hand the intent out.
			MapStart.waitFor(() -> (start[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
					&& start[0].getComponent().getClassName().equals(PoiPhotoUploadService.class.getName()));
			org.robolectric.android.controller.ServiceController<PoiPhotoUploadService> service =
					Robolectric.buildService(PoiPhotoUploadService.class, start[0]).create().startCommand(0, 1);
			MapStart.waitFor(() -> PhotoServer.PHOTOS.size() == uploaded);
			// Destroys the service and leaves the uploader after each photo, so the next round
			// starts from a new detail.
			service.destroy();
			activity.onBackPressed();
			idle();
		}
		// each upload is named after its file, not its content link
		for (int i = 0; i < names.length; i++) assertEquals(names[i], PhotoServer.PHOTOS.get(before + i).fileName);
	}

	@Test
	public void photosUploadedToAPlaceShowInItsDetailGalleryAndMyPhotos() throws Exception {
		System.setProperty("windy.hostUrl", PhotoServer.start());
		try {
			MapActivity activity = MapStart.launch();
			MapStart.online();
			signIn(activity);
			upload(activity, "one.jpg", "two.jpg");

			PoiDetailFragment detail = showDetail(activity);
			// The detail must now include a gallery section.
			assertTrue(detail.getViewModel().getSections().getValue().stream().anyMatch(s -> s instanceof GalleryViewModel));
			detail.getViewActions().showGallery(0, 2);
			idle();
			PhotoGalleryFragment gallery = MapStart.shown(activity, PhotoGalleryFragment.class);
			// The counter text 1/2 is expected after opening the gallery with 0 and 2; the
			// composed texts are the failure message.
			assertTrue(MapStart.composeTexts(gallery.requireView()).toString(), MapStart.composeTexts(gallery.requireView()).contains("1/2"));
			activity.onBackPressed();
			idle();

			activity.getFlowController().showMyMaps(MyMapsTab.Photos);
			MapStart.idle(activity, 1000);
			List<String> myPhotos = MapStart.composeTexts(activity.getWindow().getDecorView());
			// Two photos uploaded today: the count 2 and Today appear among the composed texts.
			assertTrue(myPhotos.toString(), myPhotos.contains("2") && myPhotos.contains("Today"));
		} finally {
			System.clearProperty("windy.hostUrl");
			PhotoServer.stop();
		}
	}

	@Test
	public void anAuthorsProfileFromTheirReviewShowsTheirReviewsAndPhotos() throws Exception {
		System.setProperty("windy.hostUrl", PhotoServer.start());
		try {
			MapActivity activity = MapStart.launch();
			MapStart.online();
			signIn(activity);
			upload(activity, "terrace.jpg");
			PoiDetailFragment detail = showDetail(activity);
			// Opens the ratings with the rating already loaded in the detail's view model.
			detail.getViewActions().showRatings(detail.getViewModel().getPoiRating().getValue());
			idle();
			// Four stars opens the new-review form; the lambda returns Unit because the callback
			// comes from Kotlin.
			MapStart.shown(activity, PoiReviewsFragment.class).getViewActions().onRateStarsClicked(4f, "top", () -> Unit.INSTANCE);
			idle();
			ReviewNewFragment form = MapStart.shown(activity, ReviewNewFragment.class);
			form.getViewModel().setReview("Good coffee");
			form.getViewActions().onConfirmButtonClicked();
			idle();
			// Runs queued work so the review is sent before the account changes.
			MapStart.runWork();

			// another user opens the author's profile from the review
			((IMutableAccountNotifier) activity.getAccountController().getAccountNotifier()).notifyActiveAccount(new WindyAccount(2, "other"));
			detail = showDetail(activity);
			detail.getViewActions().showRatings(detail.getViewModel().getPoiRating().getValue());
			idle();
			PoiReviewsFragment reviews = MapStart.shown(activity, PoiReviewsFragment.class);
			// The first ReviewsOtherViewModel is taken as the review posted above; get throws if
			// none is listed.
			reviews.getViewActions().openPublicProfile(reviews.getViewModel().getItems().getValue().stream()
					.filter(item -> item instanceof ReviewsOtherViewModel).map(item -> (ReviewsOtherViewModel) item).findFirst().get());
			MapStart.idle(activity, 1000);
			// the author's reviews: the review of the place
			View profile = MapStart.shown(activity, PublicProfileFragment.class).requireView();
			List<String> texts = MapStart.composeTexts(profile);
			assertTrue(texts.toString(), texts.contains("user") && texts.contains("Cafe"));

			// tapCompose returns whether a node with the photos tab's text was found and tapped.
			assertTrue(MapStart.tapCompose(profile, activity.getString(R.string.mymaps_photos)));
			MapStart.idle(activity, 1000);
			texts = MapStart.composeTexts(profile);
			// The profile shows the one photo uploaded today.
			assertTrue(texts.toString(), texts.contains("1") && texts.contains("Today"));
		} finally {
			// Runs even on failure, so the host URL and the photo server don't leak into other
			// tests.
			System.clearProperty("windy.hostUrl");
			PhotoServer.stop();
		}
	}
}
