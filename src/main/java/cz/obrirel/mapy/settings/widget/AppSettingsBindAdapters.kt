/*
 * Extension functions that wire settings views to actions and stored preferences. Each one does
 * nothing, or falls back to a default, when its arguments are null.
 */
package cz.obrirel.mapy.settings.widget

import android.view.View
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.settings.view.IAppSettingsViewActions

fun View.openSettings(actions: IAppSettingsViewActions?, settingsId: Int?) {
    // The click listener is attached only when both values are present; otherwise any existing
    // listener stays.
    if (actions != null && settingsId != null)
        setOnClickListener {
            actions.openSettings(settingsId)
        }
}

fun AppSettingsSwitch.bindPreference(settingName: String?, settings: IAppSettings?) {
    bindPreference(settingName, settings, false)
}

/**
 * Any null argument leaves the switch untouched. Otherwise it shows the stored value, and every
 * later change is saved under the same name. isChecked is set before this callback is assigned, so
 * the initial load is not saved back by it.
 */
fun AppSettingsSwitch.bindPreference(settingName: String?, settings: IAppSettings?, defaultValue: Boolean?) {
    if (settingName != null && settings != null && defaultValue != null) {
        isChecked = settings.getBoolPreference(settingName, defaultValue)
        onSwitchChanged = { newValue ->
            settings.savePreference(settingName, newValue)
        }
    }
}

fun AppSettingsSwitch.onSwitchChanged(value: Boolean?, listener: OnCheckedChangedListener?) {
    // Emptying the callback first keeps the programmatic isChecked set below from reaching the
    // listener. A null value shows as unchecked.
    onSwitchChanged = { }
    isChecked = value ?: false
    onSwitchChanged = { newValue ->
        listener?.onCheckedChanged(newValue)
    }
}
