/*
 * Pairs a header label with an action text; @Parcelize parcels all three constructor values.
 * actionType says which show-more, show-less or show-all action the label offers.
 */
package cz.obrirel.mapy.search.data

import kotlinx.android.parcel.Parcelize

/**
 * Label with an action.
 */
@Parcelize
class LabelWithActionSuggestion(val label: String, val actionText: String, val actionType: ActionType) : ISuggestion {

    override val suggestionSource: ISuggestion.SuggestionSource
        get() = ISuggestion.SuggestionSource.LabelWithAction

    companion object {
        /**
         * Declared inside the companion object, so its qualified name includes Companion.
         */
        enum class ActionType {
            CATEGORIES_SHOW_MORE,
            CATEGORIES_SHOW_LESS,
            HISTORY_SHOW_ALL,
        }
    }
}
