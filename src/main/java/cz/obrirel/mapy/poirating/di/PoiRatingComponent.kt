/*
 * Declares the Dagger component for poi rating: it injects into a PoiRatingViewModel and exposes
 * the scoped view model and view.
 */
package cz.obrirel.mapy.poirating.di

import cz.obrirel.mapy.poirating.view.IPoiRatingView
import cz.obrirel.mapy.poirating.viewmodel.IPoiRatingViewModel
import cz.obrirel.mapy.poirating.viewmodel.PoiRatingViewModel

@PoiRatingScope
interface PoiRatingComponent {

    fun inject(poiRatingViewModel: PoiRatingViewModel)

    fun getViewModel(): IPoiRatingViewModel

    fun getView(): IPoiRatingView
}
