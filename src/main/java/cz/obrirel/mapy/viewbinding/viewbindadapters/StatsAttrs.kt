/*
 * Pairs a stats id with an optional parameter; the checked-change adapter reads it from a view tag
 * when it logs clicks.
 */
package cz.obrirel.mapy.viewbinding.viewbindadapters

data class StatsAttrs(
    val statsId: String,
    val statsParam: String?
)
