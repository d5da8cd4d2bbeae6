/*
 * Gives AppSettingsSwitch two-way data binding on a "checked" attribute: the setter and getter
 * move the value, and the listener adapter lets the switch's change callback tell data binding to
 * read the new state back through the getter.
 */
package cz.obrirel.mapy.viewbinding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import cz.obrirel.mapy.settings.widget.AppSettingsSwitch

@BindingAdapter("checked")
fun AppSettingsSwitch.setChecked(checked: Boolean)
{
    isChecked = checked
}

@InverseBindingAdapter(attribute = "checked")
fun AppSettingsSwitch.getChecked(): Boolean
{
    return isChecked
}

@BindingAdapter("checkedAttrChanged")
fun AppSettingsSwitch.setListeners(attrChange: InverseBindingListener)
{
    // Assigning replaces any earlier onSwitchChanged callback, so other code that sets it on the
    // same switch stops this binding from seeing changes.
    onSwitchChanged = { attrChange.onChange() }
}
