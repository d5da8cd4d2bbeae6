/*
 * Declares storage for past search query strings, with listing, adding and clearing.
 */
package cz.obrirel.mapy.search.history

interface ISearchHistoryRepository {

    fun deleteHistory()
    fun listQueries(): List<String>
    fun insertQuery(query: String)
}
