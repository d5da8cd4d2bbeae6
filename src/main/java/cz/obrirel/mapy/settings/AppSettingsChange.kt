/*
 * Pairs a changed key with the settings instance holding its value.
 */
package cz.obrirel.mapy.settings

data class AppSettingsChange(val key: String, val appSettings: IAppSettings)
