/*
 * Runnable that passes a native rating's stars, review count and URL to the presenter's view, and
 * skips this when no view is attached.
 */
package cz.obrirel.mapy.poidetail.presenter

import cz.obrirel.mapapp.poidetail.data.NPoiRating
import cz.obrirel.mapy.poidetail.viewmodel.PoiRatingModel

internal class PoiRatingRunnable(private val presenter: PoiDetailPresenter, private val poiRating: NPoiRating) : Runnable
{
	override fun run()
	{
		presenter.poiDetailView?.showDetailRating(PoiRatingModel(poiRating.starsCount, poiRating.reviewCount, poiRating.url))
	}
}
