/*
 * Fills a list of leaflet offer rows from a LeafletsViewModel, one inflated row per leaflet.
 * Tapping a row opens its offer through the binding's viewActions.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cz.obrirel.mapy.databinding.DetailLeafletOfferBinding
import cz.obrirel.mapy.databinding.DetailLeafletOffersBinding
import cz.obrirel.mapy.poidetail.viewmodel.item.LeafletsViewModel

class LeafletsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding by lazy { DataBindingUtil.bind<DetailLeafletOffersBinding>(this)!! }

    fun setViewModel(viewModel: LeafletsViewModel?) {
        val uiBind = viewBinding
        // Clearing first makes each call rebuild the list instead of appending to it; a null model
        // or null leaflets leaves the list empty.
        uiBind.prospects.removeAllViews()
        val inflater = LayoutInflater.from(uiBind.root.context)
        viewModel?.leaflets?.forEach { leaflet ->
            val binding = DetailLeafletOfferBinding.inflate(inflater, uiBind.prospects, true)
            binding.viewModel = leaflet
            binding.root.setOnClickListener {
                // viewActions is read at tap time, so actions bound after the rows were built
                // still apply.
                uiBind.viewActions?.openLeafletOffer(leaflet)
            }
        }
    }
}
