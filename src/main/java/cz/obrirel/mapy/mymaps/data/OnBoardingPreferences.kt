/*
 * Stores the photos and ratings onboarding flags in SharedPreferences, one boolean key per flag.
 * Each shouldShow method reads its key, and each dismiss method writes false to it; nothing here
 * sets a flag back to true.
 */
package cz.obrirel.mapy.mymaps.data

import android.content.SharedPreferences

class OnBoardingPreferences(private val preferences: SharedPreferences) : IOnBoardingPreferences {

    companion object {
        private const val KEY_SHOW_PHOTOS_ONBOARDING = "my_maps_show_photos_onboarding"
        private const val KEY_SHOW_RATINGS_ONBOARDING = "my_maps_show_ratings_onboarding"
    }

    override fun shouldShowPhotosOnBoarding(): Boolean {
        // A missing key reads as true, so onboarding keeps showing until it is dismissed the first
        // time.
        return preferences.getBoolean(KEY_SHOW_PHOTOS_ONBOARDING, true)
    }

    override fun dismissPhotosOnBoarding() {
        with(preferences.edit()) {
            putBoolean(KEY_SHOW_PHOTOS_ONBOARDING, false)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a shouldShow call made right after this already returns false.
            apply()
        }
    }

    override fun shouldShowRatingsOnBoarding(): Boolean {
        return preferences.getBoolean(KEY_SHOW_RATINGS_ONBOARDING, true)
    }

    override fun dismissRatingsOnBoarding() {
        with(preferences.edit()) {
            putBoolean(KEY_SHOW_RATINGS_ONBOARDING, false)
            apply()
        }
    }
}
