/*
 * Shows a locked card dialog that invites the user to rate POIs. The content offers a close button
 * and the footer starts a rating search. Showing the dialog and each button press are logged to
 * IPoiRatingStats before any dismissal.
 */
package cz.obrirel.mapy.dialog

import android.view.View

import cz.obrirel.mapapp.search.action.SearchFilterVector
import cz.obrirel.mapy.CardDialog
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DialogPromoRatingsBinding
import cz.obrirel.mapy.databinding.DialogPromoRatingsFooterBinding
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.search.filter.SearchFilter
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.settings.IAppSettings

/**
 * Dialog inviting users to rate POIs.
 */
class RatingPromoDialogFragment(
    val activity: MapActivity,
    appSettings: IAppSettings,
    val stats: IPoiRatingStats
): CardDialog(activity, appSettings) {

    override fun createContentView(): View {
        // The show event is logged when the content view is created, not in onStart.
        stats.logShowPromoDialog()
        return DialogPromoRatingsBinding.inflate(layoutInflater).apply {
            close.setOnClickListener {
                stats.logPromoDialogButtonClose()
                dismiss()
            }
        }.root
    }

    override fun createFooterView(): View {
        return DialogPromoRatingsFooterBinding.inflate(layoutInflater).apply {
            // The query text is read once when the footer is inflated and is reused on every
            // click.
            val query = root.resources.getString(R.string.rating_promo_query)
            rateButton.setOnClickListener {
                // Perform rating search
                stats.logPromoDialogButtonRate()
                // The vector holds exactly one native filter, built from a SearchFilter named
                // from40, with its numeric and boolean arguments passed as they stand.
                val filters = SearchFilterVector().apply {
                    val from40 = SearchFilter("from40", 2,2, listOf(), true)
                    push_back(from40.toNative())
                }
                // The search goes through the activity's flow controller with Url as the input
                // source, and the dialog is dismissed only after the request.
                activity.flowController.requestSearch(query, ISearchStats.InputSource.Url, filters)

                dismiss()
            }
        }.root
    }

    override fun onStart() {
        super.onStart()
        // The card layout is locked each time the dialog starts; the safe calls skip this if the
        // binding or layout is absent.
        viewBindingCardDialog?.cardLayout?.setLocked(true)
    }
}
