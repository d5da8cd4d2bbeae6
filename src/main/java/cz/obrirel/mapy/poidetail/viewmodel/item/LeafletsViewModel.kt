/*
 * Turns at most the first three leaflet offers into LeafletViewModel items that share the stats
 * attributes.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import android.content.Context
import cz.obrirel.mapapp.poidetail.data.LeafletOffers
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.poidetail.stats.PoiDetailStatsAttrs

class LeafletsViewModel(context: Context, leafletOffers: LeafletOffers, private val statsAttrs: PoiDetailStatsAttrs) : IDetailSectionViewModel {

    /**
     * index + 1 numbers the items from 1, so three offers become positions 1, 2 and 3.
     */
    val leaflets = leafletOffers.offerItems.items.take(3).mapIndexed { index, it -> LeafletViewModel(context, it, index + 1, statsAttrs) }

}
