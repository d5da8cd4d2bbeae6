/*
 * Adds one clickable row per email address to the contacts container of the binding passed in.
 * build() stores the presenter and wraps this object in a single GuardedClickListener shared by
 * all rows. Each row carries its address in the button tag. onClick reads that tag back and asks
 * the presenter to open the email. build must run first; until then the presenter is null and
 * clicks do nothing.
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
 * Self-creating class for showing email widget.
 *
 * @property contact where is stored data
 * @property contactView the binding to the parent widget
 */
class ContactEmailsBuilder(private val contact: NContact,
                           private val contactView: DetailContactsBinding) : DetailSectionBuilder(),
        View.OnClickListener {

    /**
     * Null until build; onClick uses the safe call, so a click before build does nothing.
     */
    private var poiDetailPresenter: IPoiDetailPresenter? = null

    override fun onClick(v: View) {
        // The tag was set to the email string in build, which is what this cast relies on.
        poiDetailPresenter?.openEmail(v.tag as String)
    }

    override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding, inflater: LayoutInflater, withBackground: Boolean): Boolean {
        poiDetailPresenter = poiDetailComponent.presenter

        // One listener instance is shared by every row, and every row routes back to onClick here.
        val clickListener = GuardedClickListener.create(poiDetailComponent.fragment, this)

        // add emails
        for (i in 0 until contact.emailsSize) {
            val email = contact.getEmailAt(i)

            // Attaching to the parent appends rows to the contacts container in list order; with
            // zero emails no row is added.
            val binding = DetailIconButtonBinding.inflate(inflater, contactView.contacts, true)

            // With three emails, row 0 shows the email icon and rows 1 and 2 hide theirs with
            // GONE, so those icons take no space.
            if (i == 0) {
                binding.buttonIcon.setImageResource(R.drawable.ic_email)
            } else {
                // for beauty: we will place first icon and others only text
                binding.buttonIcon.visibility = View.GONE
            }

            binding.buttonText.text = email
            // The address is stored in the tag so the shared onClick can tell which row was
            // tapped.
            binding.button.tag = email
            binding.button.setOnClickListener(clickListener)
        }

        return true
    }
}
