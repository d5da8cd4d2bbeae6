package cz.obrirel.stats

/**
 * Impression of a view (a screen); add extra values with addParam or set.
 */
data class ActionImpress(val view: String) : SznBaseEvent()
