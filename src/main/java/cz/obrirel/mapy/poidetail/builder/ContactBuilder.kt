package cz.obrirel.mapy.poidetail.builder

import android.view.LayoutInflater

import cz.obrirel.mapapp.poidetail.data.NContact
import cz.obrirel.mapy.databinding.DetailContactsBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent

/**
 * Console for creating contact widget (phones, emails and links)
 * You must provide an instance of NContact and you must call the build().
 *
 * @property contact where you get data
 */
class ContactBuilder(private val contact: NContact) : DetailSectionBuilder() {

    override val isDividingSections: Boolean = true

    override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding, inflater: LayoutInflater, withBackground: Boolean): Boolean {
        val binding = DetailContactsBinding.inflate(inflater, detailView.detailContent, true)

        // Each child builder appends rows into this binding's contacts container, so rows appear
        // as phones, then emails, then links. Empty lists add nothing.
        if (contact.phonesSize > 0) {
            ContactPhonesBuilder(contact, binding).build(poiDetailComponent, detailView, inflater, false)
        }
        if (contact.emailsSize > 0) {
            ContactEmailsBuilder(contact, binding).build(poiDetailComponent, detailView, inflater, false)
        }
        if (contact.linksSize > 0) {
            ContactLinksBuilder(contact, binding).build(poiDetailComponent, detailView, inflater, false)
        }

        // Only the outer contacts view keeps a background, and only when asked; the children are
        // always built with withBackground false.
        if (!withBackground) {
            binding.root.background = null
        }

        return true
    }
}
