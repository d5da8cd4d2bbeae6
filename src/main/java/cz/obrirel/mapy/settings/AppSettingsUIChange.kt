package cz.obrirel.mapy.settings

/**
 * Class for making difference between update settings action (saving new value to preference and so on) and notification about UI settings changes from outside.
 */
sealed class AppSettingsUIChange
