package cz.obrirel.mapy.search.history

import android.content.SharedPreferences
import java.util.LinkedList

/**
 * Saves search history to shared preferences and uses [LinkedList] to add, remove queries.
 *
 * @property sharedPrefs a [SharedPreferences] instance
 */
class SharedPrefSearchHistoryRepository(private val sharedPrefs: SharedPreferences) :
        ISearchHistoryRepository {

    companion object {

        const val SEPARATOR = ";|;"
        const val PREFS = "SearchQueryHistory"
        const val HISTORY_SIZE = 20
    }

    private val queries: LinkedList<String> = loadQueries()

    /**
     * Stores query into shared preferences and list, while still keeps the last [HISTORY_SIZE] queries.
     *
     * @param query text query
     */
    override fun insertQuery(query: String) {
        synchronized(this) {
            // Removing first keeps each query at most once, so repeating a query only moves it to
            // the front. For example, with 20 stored, a new query makes 21 and the oldest one is
            // dropped.
            queries.remove(query)
            queries.addFirst(query)
            if (queries.size > HISTORY_SIZE) {
                queries.removeLast()
            }
            saveQueries()
        }
    }

    /**
     * Returns a list of stored queries.
     *
     * @return list of queries
     */
    override fun listQueries(): List<String> {
        return synchronized(this) {
            // Returns a new list, so callers never iterate the live list while another thread
            // changes it.
            queries.toMutableList()
        }
    }

    /**
     * Deletes all history, both in [LinkedList] and [SharedPreferences].
     */
    override fun deleteHistory() {
        synchronized(this) {
            queries.clear()
            saveQueries()
        }
    }

    private fun loadQueries(): LinkedList<String> {
        val list = LinkedList<String>()

        val loaded = sharedPrefs.getString(PREFS, "") ?: ""

        // A blank stored value means no history. Splitting an empty string would yield one empty
        // query.
        if (loaded.isNotBlank()) {
            val arr = loaded.split(SEPARATOR)
            arr.forEach { list.add(it) }
        }

        return list
    }


    /**
     * Saves queries to shared preferences from the [LinkedList]
     */
    private fun saveQueries() {
        // The whole list is rewritten joined with SEPARATOR, e.g. a;|;b. apply() writes to disk
        // asynchronously.
        sharedPrefs.edit().putString(PREFS, queries.joinToString(separator = SEPARATOR)).apply()
    }
}
