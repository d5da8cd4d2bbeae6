/*
 * Wraps each input string into a Query, usable wherever an androidx Function is expected.
 */
package cz.obrirel.mapy.search.viewmodel

import androidx.arch.core.util.Function

import cz.obrirel.mapy.search.Query

internal class QueryMapper : Function<String, Query> {
    override fun apply(input: String): Query {
        return Query(input)
    }
}
