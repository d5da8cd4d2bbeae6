/*
 * Adds a row naming who shared a favourite POI, unless the owner name is blank. For a blank name,
 * build returns false and inflates nothing, so no empty row is added.
 */
package cz.obrirel.mapy.poidetail.builder

import android.view.LayoutInflater

import cz.obrirel.kommons.kexts.setText
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailFavouriteOwnerInfoBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent

/**
 * Console creating for shared favourite items. Shows who shared the favourite POI.
 */
class FavouriteOwnerInfoBuilder(private val ownerName: String) : DetailSectionBuilder() {

    override fun build(poiDetailComponent: PoiDetailComponent,
                       detailView: FragmentPoidetailBinding,
                       inflater: LayoutInflater,
                       withBackground: Boolean): Boolean {

        // isBlank is true for both empty and whitespace-only names, so "" and "  " both end here.
        if (ownerName.isBlank()) {
            return false
        }

        val binding = DetailFavouriteOwnerInfoBinding.inflate(inflater, detailView.detailContent, true)

        // The owner name is filled into the shared_by format string.
        binding.favouriteOwner.setText(R.string.shared_by, ownerName)

        return true
    }
}
