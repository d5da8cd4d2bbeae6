/*
 * Hosts the migration flow as an MVVM fragment: the base class gets the view model, the view and
 * the view actions from the overrides below. View and actions are injected lazily and resolved
 * only when first read. A back press records a migration stop before the base class handles it.
 * `createInstance` is how callers build the fragment with a start type in its arguments.
 */
package cz.obrirel.mapy.windymigration

import androidx.fragment.app.viewModels

import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.stats.windymigration.IMigrationStats
import cz.obrirel.mapy.windymigration.view.IMigrationView
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel
import cz.obrirel.mapy.windymigration.viewmodel.MigrationViewModel

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MigrationFragment : Hilt_MigrationFragment() {

    /**
     * `Lazy` defers building the view until the base class first reads `bindableView`.
     */
    @Inject lateinit var _bindableView: Lazy<IMigrationView>
    @Inject lateinit var _viewActions: Lazy<IMigrationViewActions>
    /**
     * `viewModels` scopes the instance to this fragment's ViewModelStore under the default class
     * key, so it is the same object that `MigrationModule.provideViewModel` hands to injected
     * classes.
     */
    override val viewModel: IMigrationViewModel by viewModels<MigrationViewModel>()

    override val viewActions: IMigrationViewActions
        get() = _viewActions.get()

    override val bindableView: IBindableView<IMigrationViewModel, IMigrationViewActions>
        get() = _bindableView.get()

    /**
     * The stop is logged before calling super, so it is recorded whatever the base class returns;
     * that result is passed through unchanged.
     */
    override fun onBack(isDraggable: Boolean): Boolean {
        viewModel.logMigrationStop()
        return super.onBack(isDraggable)
    }

    companion object {
        /**
         * Arguments key for the start type; anything reading the arguments must use this same
         * constant.
         */
        const val EXTRA_MIGRATION_START_TYPE = "migration_start_type"

        fun createInstance(startType: IMigrationStats.MigrationStartType): MigrationFragment {
            return MigrationFragment().withArgs {
                putSerializable(EXTRA_MIGRATION_START_TYPE, startType)
            }
        }
    }
}
