/*
 * Lists the measurement units a ValueUnit can record as its rawUnit, with Custom as the default
 * for values tied to no fixed unit.
 */
package cz.obrirel.mapy.utils.unit

enum class Unit {
    Millimeters,
    Centimeters,
    Meters,
    Kilometers,
    Feets,
    Miles,
    Inches,
    Seconds,
    Minutes,
    Hours,
    KmPerHour,
    MilesPerHour,
    MetersPerSec,
    MillimetersPerHour,
    CentimetersPerHour,
    InchesPerHour,
    Celsius,
    Fahrenheit,
    Custom
}
