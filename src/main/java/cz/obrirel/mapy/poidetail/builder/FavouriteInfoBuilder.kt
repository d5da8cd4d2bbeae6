/*
 * Adds one hint row telling where a favourite POI is saved. When folderName is null, a fixed
 * string is used. Otherwise the folder name is filled into a format string. The row is always
 * inflated, and build always returns true.
 */
package cz.obrirel.mapy.poidetail.builder

import android.view.LayoutInflater

import cz.obrirel.kommons.kexts.setText
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailFavouriteInfoBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent

/**
 * Console creating for favourite items. Respects showing where are favourite POI saved.
 */
class FavouriteInfoBuilder(val folderName: String?) : DetailSectionBuilder() {

    override fun build(poiDetailComponent: PoiDetailComponent,
                       detailView: FragmentPoidetailBinding,
                       inflater: LayoutInflater,
                       withBackground: Boolean): Boolean {

        val binding = DetailFavouriteInfoBinding.inflate(inflater, detailView.detailContent, true)

        // Only null selects the generic text; an empty or blank folder name still goes to the
        // format string.
        if (folderName == null) {
            binding.folderHint.setText(R.string.saved_in_mymaps)
        } else {
            // The setText extension from kexts takes the resource id plus the format argument.
            binding.folderHint.setText(R.string.saved_in, folderName)
        }

        return true
    }
}
