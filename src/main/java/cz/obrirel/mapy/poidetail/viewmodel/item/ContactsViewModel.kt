/*
 * Builds the ordered list of contact rows for a place's detail section: an anonymous marker if the
 * record is anonymized, then phones, emails, web links, and finally an adoption link when the
 * place is active. Phone numbers are reformatted through libphonenumber. Each row is a subtype of
 * the sealed Contact class carrying its own icon.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import android.content.Context

import cz.obrirel.mapapp.poidetail.data.NContact
import cz.obrirel.mapy.R
import cz.obrirel.mapy.utils.Log

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class ContactsViewModel(context: Context, contactData: NContact, val isPoiActive: Boolean) :
        IDetailSectionViewModel {

    /**
     * Created on the first formatted phone number, so a contact with no phones never builds the
     * utility.
     */
    private val phoneUtil by lazy { PhoneNumberUtil.createInstance(context) }

    private fun buildContacts(contact: NContact): List<Contact> {
        return mutableListOf<Contact>().apply {

            if (contact.isAnonymized)
                add(Contact.Anonymous)

            for (i in 0 until contact.phonesSize) {
                val phone = contact.getPhoneAt(i)
                // Only the first entry of each kind shows its icon; for example, three phones get
                // the flags true, false, false.
                add(Contact.Phone(formatPhoneNumber(phone), i == 0))
            }

            for (i in 0 until contact.emailsSize) {
                val email = contact.getEmailAt(i)
                add(Contact.Email(email, i == 0))
            }

            for (i in 0 until contact.linksSize) {
                val url = contact.getLinkAt(i).url
                val urlTitle = contact.getLinkAt(i).title
                add(Contact.WebLink(url, urlTitle, i == 0))
            }

            val adoptionUrl = contact.adoptionUrl

            if (adoptionUrl.isNotBlank() && isPoiActive) {
                add(Contact.FirmAdoption(contact.adoptionUrl))
            }
        }
    }

    /**
     * Parses with "CZ" as the default region, so numbers without a country prefix are read as
     * Czech. If parsing fails, the raw string is shown unchanged.
     */
    private fun formatPhoneNumber(phone: String): String = try {
        phoneUtil.parse(phone, "CZ").let {
            phoneUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        }
    } catch (e: NumberParseException) {
        Log.w(ContactsViewModel::class.java.name, "Can't format phone: $phone")
        phone
    } catch (e: IllegalStateException) {
        Log.w(ContactsViewModel::class.java.name, "Can't format phone: $phone")
        phone
    }

    sealed class Contact {

        /**
         * Anonymous keeps this default of 0, while every other subtype overrides it with its own
         * drawable.
         */
        open val icon: Int = 0

        object Anonymous : Contact()

        data class Phone(val number: String, val showIcon: Boolean) : Contact() {
            override val icon = R.drawable.ic_phone
        }

        data class Email(val email: String, val showIcon: Boolean) : Contact() {
            override val icon = R.drawable.ic_email
        }

        data class WebLink(val url: String, val title: String, val showIcon: Boolean) : Contact() {
            override val icon = R.drawable.ic_web
        }

        data class FirmAdoption(val url: String) : Contact() {
            override val icon = R.drawable.ic_firm_adoption
        }

    }

    /**
     * This runs in the constructor and calls formatPhoneNumber, so it must stay below the
     * phoneUtil declaration; declared above it, the lazy delegate would not yet be initialized.
     */
    val contacts = buildContacts(contactData)
}
