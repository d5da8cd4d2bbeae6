/*
 * UI-side notice that dark mode was switched on or off.
 */
package cz.obrirel.mapy.settings

data class DarkMode(val isDarkModeActivated: Boolean) : AppSettingsUIChange()
