/*
 * Inflates the address section into the detail content, showing the full address and, when one
 * exists, the address note.
 */
package cz.obrirel.mapy.poidetail.builder

import android.view.LayoutInflater
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapapp.poidetail.data.NAddress
import cz.obrirel.mapy.databinding.DetailAddressBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent

class AddressBuilder(private val address: NAddress) : DetailSectionBuilder() {

	override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding,
					   inflater: LayoutInflater, hasBackground: Boolean): Boolean {
		val binding = DetailAddressBinding.inflate(inflater, detailView.detailContent, true)

		binding.text.text = address.fullAddress
		val addressNote = address.addressNote
		// A null, empty or whitespace-only note hides the note view instead of leaving an empty
		// line.
		if (addressNote.isNullOrBlank()) {
			binding.note.setVisible(false)
		} else {
			binding.note.text = addressNote
		}

		// Without a background the root's drawable is removed entirely.
		if (!hasBackground) {
			binding.root.background = null
		}

		return true
	}
}
