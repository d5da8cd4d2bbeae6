/*
 * Builds one row per contact from a view model: anonymous contacts get a fixed layout, while
 * phone, email, web link and firm adoption contacts get an icon button that forwards taps to the
 * view-actions handler. Rows are rebuilt from scratch on each non-null model.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import cz.obrirel.kommons.kexts.getThemeColor
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailAnonymousContactBinding
import cz.obrirel.mapy.databinding.DetailIconButtonBinding
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.viewmodel.item.ContactsViewModel
import cz.obrirel.mapy.viewbinding.viewbindadapters.setImageTint

class ContactsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

	private val layoutInflater = LayoutInflater.from(context)

	private var viewActions : IPoiDetailViewActions? = null

	/**
	 * A null model keeps the rows already shown.
	 */
	fun setViewModel(model: ContactsViewModel?) {
		if (model == null)
			return

		removeAllViews()
		model.contacts.forEach { createContactView(it) }
	}

	/**
	 * Click lambdas read viewActions at tap time, so this can be set before or after setViewModel.
	 */
	fun setViewActions(viewActions: IPoiDetailViewActions?) {
		this.viewActions = viewActions
	}

	private fun createContactView(contact: ContactsViewModel.Contact) {
		// Contact kinds not matched here add no row.
		when {
			contact == ContactsViewModel.Contact.Anonymous -> DetailAnonymousContactBinding.inflate(layoutInflater, this, true)
			contact is ContactsViewModel.Contact.Phone -> createItemView(contact.showIcon, contact.icon, text = contact.number, onClick = { viewActions?.openDialer(contact.number) })
			contact is ContactsViewModel.Contact.Email -> createItemView(contact.showIcon, contact.icon, text = contact.email, onClick = { viewActions?.openEmail(contact.email) })
			contact is ContactsViewModel.Contact.WebLink -> createItemView(contact.showIcon, contact.icon, text = contact.title, onClick = { viewActions?.openLink(contact.url) })
			// Firm adoption always shows its icon, uses a fixed invitation text and tags the link
			// click as FirmAdopt.
			contact is ContactsViewModel.Contact.FirmAdoption -> createItemView(true, contact.icon, text = context.getString(R.string.poi_firm_adoption_invitation), onClick = { viewActions?.openLink(contact.url, IPoiDetailStats.PoiClickType.FirmAdopt) })
		}
	}

	/**
	 * iconTint defaults to the theme's iconTintColor; passing null skips tinting.
	 */
	private fun createItemView(showIcon: Boolean, @DrawableRes icon: Int, iconTint: Int? = context.getThemeColor(R.attr.iconTintColor), text: String?, onClick: () -> Unit) {
		// Inflated with attachToRoot set to true, so each call appends a row after the previous
		// ones.
		val binding = DetailIconButtonBinding.inflate(layoutInflater, this, true)

		// A hidden icon is set to GONE, so the text takes up its space.
		if (showIcon) {
			binding.buttonIcon.visibility = View.VISIBLE

			binding.buttonIcon.setImageResource(icon)
			iconTint?.let { binding.buttonIcon.setImageTint(iconTint) }
		}
		else
			binding.buttonIcon.visibility = View.GONE

		binding.buttonText.text = text

		binding.button.setOnClickListener { onClick() }
	}
}
