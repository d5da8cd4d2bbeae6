/*
 * Callbacks for taps on the rating, its logo and the rate button.
 */
package cz.obrirel.mapy.poidetail.view

interface IDetailRatingCallbacks {
    fun onRatingClicked()

    fun onFirmyLogoClicked()

    fun onRateButtonClicked()
}
