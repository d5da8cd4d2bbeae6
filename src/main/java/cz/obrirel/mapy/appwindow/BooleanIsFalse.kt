package cz.obrirel.mapy.appwindow

/**
 * Checks whether value is false.
 */
private object BooleanIsFalse : (Boolean?) -> Boolean {
    /**
     * Null yields false; only an explicit false gives true.
     */
    override fun invoke(value: Boolean?) = value == false
}
