/*
 * Callback for reporting a click on a category suggestion row.
 */
package cz.obrirel.mapy.search.view

import cz.obrirel.mapy.search.data.CategorySuggestion

interface ICategoryViewCallbacks {
    fun onCategoryClicked(suggestion: CategorySuggestion)
}
