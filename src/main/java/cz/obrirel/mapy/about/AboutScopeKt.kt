/*
 * Wires the about screen of AboutFragment with a view, a view model and view actions, each a
 * singleton within the fragment's scope. The view model comes from the fragment's
 * ViewModelProvider, so an instance already held in the fragment's ViewModelStore is reused
 * instead of creating another.
 */
package cz.obrirel.mapy.about

import android.app.Activity

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.about.view.AboutView
import cz.obrirel.mapy.about.view.AboutViewActions
import cz.obrirel.mapy.about.view.IAboutViewActions
import cz.obrirel.mapy.about.viewmodel.IAboutViewModel
import cz.obrirel.mapy.about.viewmodel.NativeAboutViewModel
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.settings.IAppSettings

val aboutScope = FragmentScopeDefinition(AboutFragment::class.java).apply {

    registerInstanceFactory(SingletonFactory(IBindableView::class.java) {
        AboutView(
            AppUi(fragment),
            obtain<ILinkHandler>(),
            obtain<IAppSettings>()
        )
    }, "")

    registerInstanceFactory(SingletonFactory(IAboutViewModel::class.java) {
        val viewModelProvider = ViewModelProvider(
            fragment,
            object : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {
                // create ignores key, modelClass and the SavedStateHandle and always returns a
                // NativeAboutViewModel built from the activity's Application; fragment.arguments
                // only seed the handle's defaults.
                override fun <T : ViewModel?> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // The unchecked cast holds because the lookup below asks for
                    // NativeAboutViewModel itself.
                    @Suppress("UNCHECKED_CAST")
                    return NativeAboutViewModel(
                        obtain<Activity>().application
                    ) as T
                }
            }
        )

        // Returns the stored instance when one exists, so the view model outlives configuration
        // changes; create runs only when none is stored.
        viewModelProvider.get(NativeAboutViewModel::class.java)
    }, "")

    registerInstanceFactory(SingletonFactory(IAboutViewActions::class.java) {
        // Uses the Activity obtained from the scope rather than the fragment.
        AboutViewActions(
            obtain<Activity>(),
            obtain<IUiFlowController>()
        )
    }, "")

}
