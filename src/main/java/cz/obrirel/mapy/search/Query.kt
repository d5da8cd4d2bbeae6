package cz.obrirel.mapy.search

import cz.obrirel.mapy.poi.IPoiId

/**
 * Class holding query information for the possible result.
 *
 * @param query Query for the possible result.
 * @param prefix Prefix to the query which is not returned to user.
 * @param postfix Postfix to the query which is not returned to user.
 * @param placeholder Placeholder in current query (will be replaced by new query).
 * @param cursorIndex Current text cursor position.
 * @param poiId [IPoiId] of the possible result.
 *
 */
data class Query(
    val query: String = "",
    val prefix: String = "",
    val postfix: String = "",
    val placeholder: String = "",
    val cursorIndex: Int = query.length,
    val poiId: IPoiId? = null
) {

    /**
     * Computed once per instance from query; being outside the constructor, these are left out of
     * equals, hashCode and copy parameters, and copy recomputes them.
     */
    val isQueryValid: Boolean = checkQueryValid(query)
    val isPlaceholderVisible: Boolean = checkPlaceholderVisible(query)

    /**
     * Indicates whether query is empty.
     *
     * @return True if query is empty. False otherwise.
     */
    fun isQueryEmpty() = query.isEmpty()

    /**
     * Indicates whether pattern is empty (e.g. "").
     *
     * @return True if pattern is empty. False otherwise.
     */
    fun isPatternEmpty() = placeholder.isEmpty() || (prefix.isBlank() && postfix.isBlank())

    /**
     * Indicates whether query equals given string.
     *
     * @return True if query is the same. False otherwise.
     */
    fun isQueryEqual(other: String?) = other == query

    /**
     * Creates updated possible result query.
     *
     * @param rawQuery New query of the possible result.
     * @param cursorIndex New position of text cursor.
     * @return New model reflecting the given query and cursor position.
     */
    fun createUpdatedQuery(rawQuery: String, cursorIndex: Int): Query {
        // Clamps the cursor to the new text, e.g. rawQuery "abc" with cursor 5 gives 3.
        val newCursorIndex = if (rawQuery.length < cursorIndex) rawQuery.length else cursorIndex

        // Branch order matters: without a pattern, validity and placeholder checks are never
        // consulted.
        return when {
            //data source without pattern
            isPatternEmpty() -> {
                copy(
                    query = rawQuery,
                    cursorIndex = newCursorIndex
                )
            }

            //user changed content out of pattern
            !checkQueryValid(rawQuery) -> {
                // Text outside prefix and postfix was edited, so the pattern, placeholder and
                // poiId are dropped and a plain query is returned.
                val (query, cursor) = removePlaceholder(rawQuery, placeholder, newCursorIndex)
                Query(query, cursorIndex = cursor)
            }

            //user typed text into pattern - remove placeholder
            !checkPlaceholderVisible(rawQuery) -> {
                val (query, cursor) = removePlaceholder(rawQuery, placeholder, newCursorIndex)
                // Typed text sits inside the pattern, so prefix, postfix and placeholder are kept.
                copy(query = query, cursorIndex = cursor)
            }

            else -> {
                //place to cursor where user inserted text
                val placeholderPosition = rawQuery.indexOf(placeholder)
                // A cursor inside the placeholder or just past it snaps to its start, e.g.
                // placeholder at 2 with length 2 maps cursors 3 to 5 to 2.
                val correctCursorIndex =
                    if (placeholderPosition > -1 && newCursorIndex > placeholderPosition
                        && newCursorIndex <= (placeholderPosition + placeholder.length + 1)
                    ) {
                        placeholderPosition
                    } else {
                        newCursorIndex
                    }

                copy(
                    query = "$prefix $postfix",
                    cursorIndex = correctCursorIndex
                )
            }
        }
    }

    /**
     * Indicates whether query fits prefix and postfix.
     */
    private fun checkQueryValid(query: String) =
        (prefix.isEmpty() || query.startsWith("$prefix "))
            && (postfix.isEmpty() || query.endsWith(" $postfix"))

    /**
     * Indicates whether placeholder is still inside query.
     */
    private fun checkPlaceholderVisible(query: String) =
        checkQueryValid(query)
            && !isPatternEmpty()
            && query.removePrefix(prefix)
            .replaceFirst(placeholder, "")
            .removeSuffix(postfix)
            .trim()
            .isBlank()

    companion object {

        /**
         * Removes placeholder from query and update cursor position.
         *
         * @param query Query containing placeholder.
         * @param placeholder Placeholder to remove.
         * @param cursorIndex Current position of text cursor.
         * @return Pair of query after removal of placeholder and new cursor position.
         */
        private fun removePlaceholder(
            query: String,
            placeholder: String,
            cursorIndex: Int
        ): Pair<String, Int> {
            val placeholderPosition = query.indexOf(placeholder)
            // Every occurrence is removed, then double spaces left by the removal are collapsed.
            val removedText = query.replace(placeholder, "")
                .replace("  ", " ")

            // When the placeholder is absent its position is -1, so any cursor takes the first
            // branch.
            val newCursorIndex = if (cursorIndex > placeholderPosition) {
                val endSubstring = query.substring(cursorIndex)
                if (endSubstring.isEmpty()) {
                    removedText.length //set cursor to stay at the same position
                } else {
                    //search first occurrence of substring
                    removedText.indexOf(endSubstring)
                }
            } else {
                cursorIndex
            }

            return Pair(removedText, newCursorIndex)
        }
    }
}
