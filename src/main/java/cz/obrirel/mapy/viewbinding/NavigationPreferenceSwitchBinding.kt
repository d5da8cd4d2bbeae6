/*
 * Wires the switch's isChecked state into two-way data binding for the "checked" attribute, with
 * setter, getter and change listener.
 */
package cz.obrirel.mapy.viewbinding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import cz.obrirel.mapy.widget.NavigationPreferenceSwitch

@BindingAdapter("checked")
fun NavigationPreferenceSwitch.setChecked(checked: Boolean) {
    this.isChecked = checked
}

@InverseBindingAdapter(attribute = "checked")
fun NavigationPreferenceSwitch.getChecked(): Boolean {
    return this.isChecked
}

@BindingAdapter("checkedAttrChanged")
fun NavigationPreferenceSwitch.setListeners(attrChange: InverseBindingListener) {
    // Replaces any earlier onSwitchChanged callback, and each change makes binding read the value
    // back through getChecked.
    this.onSwitchChanged = {
        attrChange.onChange()
    }
}
