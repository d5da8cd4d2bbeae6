package cz.obrirel.mapy.widget.topmenu

class ValueTransition(
    /** First value of transition. */
    val from: Int,
    /** Last value of transition. */
    to: Int
) {
    private val diff = to - from

    /** Gets value between [from] and [to] depends on [escape]. */
    fun getValue(escape: Float): Int {
        // From 100 to 200, escape 0.25 gives 125; escape is not clamped.
        return (from + diff * escape).toInt()
    }
}
