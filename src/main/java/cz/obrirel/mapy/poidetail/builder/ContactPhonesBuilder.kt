/*
 * Adds one clickable row per phone number to the contacts container of the binding passed in.
 * Before display, each number is run through libphonenumber. It is parsed with "CZ" as the default
 * region and rewritten in international format. If parsing fails, the raw string is kept and a
 * warning is logged. The shown text and the button tag get the same string. onClick hands that tag
 * to the presenter's openPhone, so the presenter receives the formatted form whenever formatting
 * succeeds.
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
import cz.obrirel.mapy.utils.Log
import cz.obrirel.mapy.widget.guard.GuardedClickListener

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * Self-building view for contact phones.
 *
 * @property contact where is stored data
 * @property contactView the binding to the parent view
 */
class ContactPhonesBuilder(private val contact: NContact,
                           private val contactView: DetailContactsBinding) : DetailSectionBuilder(),
        View.OnClickListener {

    /**
     * Assigned in build; onClick dereferences it with !!, so a click before build throws a
     * NullPointerException.
     */
    private var poiDetailPresenter: IPoiDetailPresenter? = null

    override fun onClick(v: View) {
        poiDetailPresenter!!.openPhone(v.tag as String)
    }

    override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding, inflater: LayoutInflater, withBackground: Boolean): Boolean {
        poiDetailPresenter = poiDetailComponent.presenter

        // A new PhoneNumberUtil is created on each build and reused for every number in the loop.
        val format = PhoneNumberUtil.createInstance(inflater.context)
        // One listener is shared by all phone rows.
        val clickListener = GuardedClickListener.create(poiDetailComponent.fragment, this)

        // add phones
        for (i in 0 until contact.phonesSize) {
            var phone = contact.getPhoneAt(i)

            val binding = DetailIconButtonBinding.inflate(inflater, contactView.contacts, true)

            // Only the first row shows the phone icon; the rest hide it with GONE.
            if (i == 0) {
                binding.buttonIcon.setImageResource(R.drawable.ic_phone)
            } else {
                // for beauty: we will place first icon and others only text
                binding.buttonIcon.visibility = View.GONE
            }

            // "CZ" applies only to numbers without an international prefix; for example, 603123456
            // becomes +420 603 123 456.
            try {
                val prettyPhone = format.parse(phone, "CZ")
                phone = format.format(prettyPhone, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            } catch (e: NumberParseException) {
                Log.w(ContactPhonesBuilder::class.java.name, "Can't format phone: $phone")
            } catch (e: IllegalStateException) {
                Log.w(ContactPhonesBuilder::class.java.name, "Can't format phone: $phone")
            }

            binding.buttonText.text = phone
            // The tag stores the same string that is displayed, formatted or raw, and this is what
            // openPhone receives.
            binding.button.tag = phone
            binding.button.setOnClickListener(clickListener)
        }

        return true
    }
}
