/*
 * Provides the navigation preferences screen with its view model, bindable view and view actions.
 * Each comes from a Hilt-injected Dagger Lazy that the overridden properties resolve on first
 * read. onCreate also turns on dark theme support.
 */
package cz.obrirel.mapy.navigation

import android.os.Bundle
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.navigation.view.INavigationPreferenceView
import cz.obrirel.mapy.navigation.view.INavigationPreferencesViewActions
import cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NavigationPreferencesFragment :
    Hilt_NavigationPreferencesFragment() {

    /**
     * Dagger Lazy builds the dependency on the first get() and returns that same instance on later
     * calls.
     */
    @Inject
    lateinit var _bindableView: Lazy<INavigationPreferenceView>
    @Inject
    lateinit var _viewActions: Lazy<INavigationPreferencesViewActions>
    @Inject
    lateinit var _viewModel: Lazy<INavigationPreferencesViewModel>

    override val viewModel: INavigationPreferencesViewModel
        get() = _viewModel.get()

    override val bindableView: IBindableView<INavigationPreferencesViewModel, INavigationPreferencesViewActions>
        get() = _bindableView.get()

    override val viewActions: INavigationPreferencesViewActions
        get() = _viewActions.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDarkThemeSupported(true)
    }
}
