/*
 * Carries the chosen language code as a settings UI change.
 */
package cz.obrirel.mapy.settings

data class UserLanguage(
    val languageCode: String,
) : AppSettingsUIChange()
