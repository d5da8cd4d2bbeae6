package cz.obrirel.mapy.search.filter

/**
 * A helper object we use to determine filter ids sent by the server.
 */
object SearchFilterIds {

    /** Filter that states if place is currently open. */
    const val Open = "nyni-otevreno"

    /** Filter that has a sub filter defining minimum rating for place search. */
    const val Rating = "menu"

    /** Note that this represents a filter token for "all" in rating filter. */
    const val RatingAll = "all"

    /** Note that this represents a filter token for "90%" in rating filter. */
    const val Rating45 = "from90"

    /** Note that this represents a filter token for "80%" in rating filter. */
    const val Rating40 = "from80"

    /** Note that this represents a filter token for "60%" in rating filter. */
    const val Rating30 = "from60"

    /** Note that this represents a filter token for "40%" in rating filter. */
    const val Rating20 = "from40"
}
