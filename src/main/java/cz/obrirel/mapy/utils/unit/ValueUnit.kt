/*
 * Pairs display text for a value with its unit label, optionally keeping the numeric value and
 * unit it came from.
 */
package cz.obrirel.mapy.utils.unit

data class ValueUnit(
    val value: String,
    val unit: String,
    val rawValue: Double = 0.0,
    val rawUnit: Unit = Unit.Custom
) {

    companion object {
        val EMPTY = ValueUnit("", "")
    }

    /**
     * A value with an empty unit is not empty and prints with a trailing space, for example "5 ".
     */
    fun isEmpty() = value.isEmpty() && unit.isEmpty()

    override fun toString(): String {
        return if (isEmpty()) "" else "$value $unit"
    }
}
