/*
 * Formats a Double to fixed decimals in the default locale.
 */
package cz.obrirel.kommons.kexts

fun format(value: Double, decimals: Int): String {
    return String.format("%." + decimals + "f", value)
}
