package cz.obrirel.mapy.search.data

import android.os.Parcelable

/**
 * Generic search suggestion.
 */
interface ISuggestion : Parcelable {

    /**
     * Source list for suggestion.
     */
    val suggestionSource: SuggestionSource

    /**
     * List of possible suggestion sources.
     */
    enum class SuggestionSource {
        /**
         * Suggestion from categories.
         */
        Category,

        /**
         * Suggestion with current location.
         */
        CurrentLocation,

        /**
         * Suggestion with login.
         */
        Login,

        /**
         * Suggestion to add note.
         */
        Note,

        /**
         * Suggestion from favorites.
         */
        Favourite,

        /**
         * Suggestion for history category.
         */
        HistoryCategory,

        /**
         * Suggestion for recent search.
         */
        SearchHistory,

        /**
         * Suggestion to remove history.
         */
        SearchHistoryDelete,

        /**
         * Online suggestion.
         */
        OnlineSuggestion,

        /**
         * Suggestion to trigger online search.
         */
        OnlineSearch,

        /**
         * Suggestion to trigger offline search.
         */
        OfflineSearch,

        /**
         * Generic correction suggestion.
         */
        CorrectionExists,

        /**
         * Suggestion for corrected success result.
         */
        CorrectedResult,

        /**
         * Suggestion for corrected failure result.
         */
        CorrectedResultOriginalEmpty,

        /**
         * Suggestion to pick location from map.
         */
        MapLocationPick,

        /**
         * Suggestion as a header label.
         */
        Label,

        /**
         * Source of LabelWithActionSuggestion, which is a label that also carries action text and
         * an ActionType.
         */
        LabelWithAction,

        Quickies,

        SearchStatus
    }
}
