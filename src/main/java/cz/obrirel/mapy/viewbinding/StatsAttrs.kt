package cz.obrirel.mapy.viewbinding

/**
 * The container for stats attributes.
 * @property statsId The stats identifier.
 * @property statsParam The stats parameter.
 */
data class StatsAttrs(
    val statsId: String,
    val statsParam: String?
)
