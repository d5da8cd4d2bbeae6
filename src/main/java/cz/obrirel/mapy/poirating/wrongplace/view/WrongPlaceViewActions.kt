/*
 * Turns screen callbacks into work. Each callback logs a click through the view model, may report
 * the choice for the review event, and then hands control to the dialog fragment. Logging and
 * reporting run before the fragment call, so they happen even if that call dismisses the dialog.
 */
package cz.obrirel.mapy.poirating.wrongplace.view

import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.poirating.wrongplace.WrongPlaceFragment
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.IWrongPlaceViewModel

class WrongPlaceViewActions(private val dialog: WrongPlaceFragment, private val viewModel: IWrongPlaceViewModel) : IWrongPlaceViewActions
{
    override fun onBackClicked()
    {
        viewModel.logClick(IReviewRequestStats.ReviewRequestClick.BackFromCorrection)

        dialog.dismiss()
    }

    override fun onAlternativePoi(poi: PoiDescription)
    {
        viewModel.logClick(IReviewRequestStats.ReviewRequestClick.SuggestionCorrect)
        viewModel.confirmAlternativePoi(poi.poiId)

        dialog.onWrongPoiClicked(poi)
    }

    override fun onUnknownPoiClicked()
    {
        // Reports state 1 for this review event before the click is logged and the dialog reacts.
        viewModel.updateEventState(1)
        viewModel.logClick(IReviewRequestStats.ReviewRequestClick.NotThisPlace)

        dialog.onUnknownPoiClicked()
    }
}
