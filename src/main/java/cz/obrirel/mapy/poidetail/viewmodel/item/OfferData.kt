/*
 * An immutable holder for a raw offer alongside its title, subtitle, link, link flag and icon.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import cz.obrirel.mapapp.poidetail.data.NOffer

data class OfferData(
    val raw: NOffer,
    val title: String,
    val subtitle: String,
    val url: String,
    val hasLink: Boolean,
    val icon: Int
)
