/*
 * Lists the quantities whose units can be set one by one, each holding a title label, a metric and
 * an imperial unit label, an analytics button id and a settings key. Every entry holds both unit
 * labels, so either system can be shown from the entry alone.
 */
package cz.obrirel.mapy.settings

import androidx.annotation.StringRes
import cz.obrirel.mapy.R

/**
 * Every settingsKey and analyticsButtonId here is distinct, so each quantity's choice can be
 * stored and tracked on its own.
 */
enum class UnitSystemType(
     @StringRes val titleStringRes: Int,
     @StringRes val metricStringRes: Int,
     @StringRes val imperialStringRes: Int,
    val analyticsButtonId: String,
    val settingsKey: String
) {
    Distance(
        R.string.app_settings_app_unit_system_distance,
        R.string.unit_kilometers,
        R.string.unit_miles,
        "app_settings_unit_system_distance",
        "unitSystemDistance"
    ),
    Speed(
        R.string.app_settings_app_unit_system_speed,
        R.string.kmph,
        R.string.miph,
        "app_settings_unit_system_speed",
        "unitSystemSpeed"
    ),
    Altitude(
        R.string.app_settings_app_unit_system_altitude,
        R.string.unit_meters,
        R.string.unit_feets,
        "app_settings_unit_system_altitude",
        "unitSystemAltitude"
    ),
    /**
     * Shares its imperial label with Speed but uses a different metric label.
     */
    Wind(
        R.string.app_settings_app_unit_system_wind,
        R.string.mps,
        R.string.miph,
        "app_settings_unit_system_wind",
        "unitSystemWind"
    ),
    Rain(
        R.string.app_settings_app_unit_system_rain,
        R.string.unit_milimeters,
        R.string.unit_inch,
        "app_settings_unit_system_rain",
        "unitSystemRain"
    ),
    /**
     * Shares the imperial label with Rain while its metric label differs.
     */
    Snow(
        R.string.app_settings_app_unit_system_snow,
        R.string.unit_centimeters,
        R.string.unit_inch,
        "app_settings_unit_system_snow",
        "unitSystemSnow"
    ),
    Temperature(
        R.string.app_settings_app_unit_system_temperature,
        R.string.unit_celsius,
        R.string.unit_fahrenheit,
        "app_settings_unit_system_temperature",
        "unitSystemTemperature"
    );
}
