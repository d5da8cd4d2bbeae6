/*
 * Defines the DI scope for RatingEditFragment, registering the view built on AppUi, the view model
 * and the view actions as singletons of that scope. The fragment fetches all three through
 * getScope. The view model and actions both get the analytics params from the fragment's
 * arguments, together with further dependencies obtained from this scope.
 */
package cz.obrirel.mapy.poirating.ratingedit

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.poirating.ratingedit.view.IRatingEditViewActions
import cz.obrirel.mapy.poirating.ratingedit.view.RatingEditView
import cz.obrirel.mapy.poirating.ratingedit.view.RatingEditViewActions
import cz.obrirel.mapy.poirating.ratingedit.viewmodel.IRatingEditViewModel
import cz.obrirel.mapy.poirating.ratingedit.viewmodel.RatingEditViewModel

val ratingEditScope = FragmentScopeDefinition(RatingEditFragment::class.java).apply {
    singleton<IBindableView<IRatingEditViewModel, IRatingEditViewActions>> {
        val fragment = getFragment()
        val ui = AppUi(fragment)
        RatingEditView(ui)
    }

    singleton<IRatingEditViewModel> {
        val fragment = getFragment()

        // Going through ViewModelProvider keeps one RatingEditViewModel in the fragment's
        // ViewModelStore. The factory's create runs only when none is stored yet, so after the
        // fragment is recreated the existing instance is reused, still holding the place and
        // params it was first built with.
        ViewModelProvider(fragment, object : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // The factory's generic T cannot be proven to be RatingEditViewModel, but get
                // below always asks for that class, so the cast matches.
                @Suppress("UNCHECKED_CAST")
                return RatingEditViewModel(
                    getFragment().poi,
                    obtain(),
                    obtain(),
                    obtain(),
                    obtain(),
                    obtain(),
                    getFragment().analyticsParams,
                ) as T
            }
        }).get(RatingEditViewModel::class.java)
    }

    singleton<IRatingEditViewActions> {
        RatingEditViewActions(
            getFragment().requireContext(),
            obtain(),
            obtain(),
            obtain(),
            obtain(),
            obtain(),
            getFragment().analyticsParams,
        )
    }
}
