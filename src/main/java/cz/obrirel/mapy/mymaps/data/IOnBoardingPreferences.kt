/*
 * Contract for reading and dismissing two one-way onboarding flags, one for photos and one for
 * ratings.
 */
package cz.obrirel.mapy.mymaps.data

interface IOnBoardingPreferences {

    fun shouldShowPhotosOnBoarding(): Boolean
    fun dismissPhotosOnBoarding()

    fun shouldShowRatingsOnBoarding(): Boolean
    fun dismissRatingsOnBoarding()
}
