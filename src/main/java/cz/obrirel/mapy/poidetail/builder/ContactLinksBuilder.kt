/*
 * Adds one clickable row per contact link to the contacts container of the binding passed in.
 * build() keeps the presenter and shares one GuardedClickListener, wrapping this object, across
 * all rows. Each row shows the link title but carries the link URL in its button tag. onClick
 * passes that tag to the presenter's openLink. The text shown and the target opened are two
 * separate fields of the same link.
 */
package cz.obrirel.mapy.poidetail.builder

import android.view.LayoutInflater
import android.view.View

import cz.obrirel.mapapp.poidetail.data.NContact
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailContactsBinding
import cz.obrirel.mapy.databinding.DetailIconButtonBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent
import cz.obrirel.mapy.poidetail.presenter.IPoiDetailPresenter
import cz.obrirel.mapy.widget.guard.GuardedClickListener

/**
 * Self-creating class for showing links widgets.
 *
 * @property contact where is stored data
 */
class ContactLinksBuilder(private val contact: NContact,
                          private val contactView: DetailContactsBinding) : DetailSectionBuilder(),
        View.OnClickListener {

    /**
     * Null until build; onClick uses the safe call, so a click before build does nothing.
     */
    private var poiDetailPresenter: IPoiDetailPresenter? = null

    override fun onClick(v: View) {
        // The tag holds the URL, not the visible title, so this opens the link target.
        poiDetailPresenter?.openLink(v.tag as String)
    }

    override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding, inflater: LayoutInflater, withBackground: Boolean): Boolean {
        poiDetailPresenter = poiDetailComponent.presenter

        // Shared by every row; each tap comes back to onClick below.
        val clickListener = GuardedClickListener.create(poiDetailComponent.fragment, this)

        // add links
        for (i in 0 until contact.linksSize) {
            val link = contact.getLinkAt(i)
            val url = link.url
            val title = link.title
            // Rows are appended to the contacts container in list order; with zero links none are
            // added.
            val binding = DetailIconButtonBinding.inflate(inflater, contactView.contacts, true)

            // Only the first row shows the web icon; the rest hide it with GONE.
            if (i == 0) {
                binding.buttonIcon.setImageResource(R.drawable.ic_web)
            } else {
                // for beauty: we will place first icon and others only text
                binding.buttonIcon.visibility = View.GONE
            }

            binding.buttonText.text = title
            // Title and URL are split: the row shows the title, and the tag keeps the URL for
            // onClick.
            binding.button.tag = url
            binding.button.setOnClickListener(clickListener)
        }

        return true
    }
}
