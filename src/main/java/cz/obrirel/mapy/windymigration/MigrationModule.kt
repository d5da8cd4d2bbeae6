/*
 * Hilt bindings installed in the fragment component, mapping the migration interfaces to their
 * implementations for anything injected into this fragment.
 */
package cz.obrirel.mapy.windymigration

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import cz.obrirel.mapy.windymigration.view.IMigrationView
import cz.obrirel.mapy.windymigration.view.MigrationView
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions
import cz.obrirel.mapy.windymigration.view.viewactions.MigrationViewActions
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel
import cz.obrirel.mapy.windymigration.viewmodel.MigrationViewModel

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object MigrationModule {

    @Provides
    fun provideViewModel(fragment: Fragment): IMigrationViewModel {
        // Reading the delegate creates or fetches the view model in the fragment's own store, so
        // injected classes share the fragment's instance instead of getting a second one.
        val viewModel by fragment.viewModels<MigrationViewModel>()
        return viewModel
    }

    /**
     * Plain interface-to-implementation bindings; Hilt constructs `MigrationView` and
     * `MigrationViewActions` through their own injection.
     */
    @Provides
    fun provideView(impl: MigrationView): IMigrationView {
        return impl
    }

    @Provides
    fun provideViewActions(impl: MigrationViewActions): IMigrationViewActions {
        return impl
    }
}
