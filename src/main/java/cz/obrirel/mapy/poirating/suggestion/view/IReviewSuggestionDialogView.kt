/*
 * Binds the review suggestion view model to its actions; both overrides below only forward to
 * IBindableView's default implementations.
 */
package cz.obrirel.mapy.poirating.suggestion.view

import android.os.Bundle

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.poirating.suggestion.viewmodel.IReviewSuggestionViewModel

/**
 * View for displaying review suggestion.
 */
interface IReviewSuggestionDialogView : IBindableView<IReviewSuggestionViewModel, IReviewSuggestionDialogViewActions> {

    /**
     * A class inheriting another implementation of this member must name the one it uses.
     */
    override fun saveViewState(state: Bundle) {
        super.saveViewState(state)
    }

    override fun destroyView() {
        super.destroyView()
    }
}
