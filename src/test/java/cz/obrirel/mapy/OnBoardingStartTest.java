/*
 * Checks that a first launch of MapActivity shows the onboarding dialog, that its go-to-map button
 * closes it and marks onboarding as shown in the app settings, and that a later launch no longer
 * shows it.
 */
package cz.obrirel.mapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cz.obrirel.mapy.onboarding.OnBoardingDialogFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** First-run onboarding; alone in its class, as the assets are built once a process and only a fresh install shows it. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingStartTest {

	@Test
	public void onboardingShowsOnFreshInstallUntilDone() throws Exception {
		MapActivity activity = MapStart.launch();
		OnBoardingDialogFragment onboarding = MapStart.shown(activity, OnBoardingDialogFragment.class);
		// The flag is still false while the dialog is open, so only the button should set it.
		assertFalse(activity.appSettings.isOnBoardingShown());

		onboarding.requireView().findViewById(R.id.goToMapButton).performClick();
		// Running the main looper 300 ms ahead lets work queued by the click, such as the dialog's
		// removal, finish before the asserts.
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertFalse(onboarding.isAdded());
		assertTrue(activity.appSettings.isOnBoardingShown());
		// A second launch in the same process reads the saved flag, so no onboarding fragment is
		// found.
		assertEquals(null, MapStart.shown(MapStart.launch(), OnBoardingDialogFragment.class));
	}
}
