/*
 * Two-way binding for GeneralRadioGroup's checkedTag. The setter checks the button with the given
 * tag, and the getter reads the tag back. The listener adapter turns each onCheckedTagChanged into
 * an InverseBindingListener notification, which makes data binding call the getter.
 */
package cz.obrirel.mapy.viewbinding.viewbindadapters

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import cz.obrirel.mapy.widget.GeneralRadioGroup

/**
 * Set GeneralRadioGroup's checkedTag
 */
@BindingAdapter("checkedTag")
fun GeneralRadioGroup.setCheckedTag(checkedTag: String?) {
	check(checkedTag)
}

/**
 * Get GeneralRadioGroup's checkedTag
 */
@InverseBindingAdapter(attribute = "checkedTag")
fun GeneralRadioGroup.getCheckedTag(): String? {
	return checkedTag
}

/**
 * Add listeners to GeneralRadioGroup
 */
@BindingAdapter("onCheckedTagChangedListener")
fun GeneralRadioGroup.setListeners(attrChange: InverseBindingListener) {
	// Assignment replaces any earlier onCheckedTagChanged handler instead of adding a second one.
	onCheckedTagChanged = { attrChange.onChange() }
}
