/*
 * Builds the dependency scope for UserLicenceDialog by registering three singleton factories, each
 * under an empty name: the view model, a data-binding view for the licence layout, and the view
 * actions. The view model goes through ViewModelProvider on the dialog fragment, so an existing
 * NativeUserLicenceViewModel is reused and the dialog arguments, manager and stats are read only
 * when none exists yet.
 */
package cz.obrirel.mapy.userlicence

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.databinding.FragmentUserLicenceBinding
import cz.obrirel.mapy.userlicence.stats.IUserLicenceStats
import cz.obrirel.mapy.userlicence.view.IUserLicenceViewActions
import cz.obrirel.mapy.userlicence.viewmodel.IUserLicenceViewModel
import cz.obrirel.mapy.userlicence.viewmodel.NativeUserLicenceViewModel

/**
 * Scope definition for the user licence dialog
 */
val userLicenceScope: FragmentScopeDefinition<UserLicenceDialog> =
    FragmentScopeDefinition(UserLicenceDialog::class.java).apply {
        registerInstanceFactory(SingletonFactory(IUserLicenceViewModel::class.java) {
            // The scope is captured in a local because inside the anonymous factory below, this
            // refers to the factory object, not the scope that getFragment and obtain need.
            val scope = this
            ViewModelProvider(getFragment(scope), object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <V : ViewModel> create(modelClass: Class<V>): V {
                    // Dialog arguments are read only when the view model is actually created
                    val licenceIds = getFragment(scope).arguments?.getStringArray("licenceIds")
                    val userId = getFragment(scope).arguments?.getParcelable<IAccount>("userId")
                    // A missing arguments bundle and a missing readOnly key both fall back to
                    // true, so the dialog opens read-only by default.
                    val readOnly = getFragment(scope).arguments?.getBoolean("readOnly", true) ?: true

                    return NativeUserLicenceViewModel(
                        licenceIds,
                        userId,
                        scope.obtain(UserLicenceManager::class.java, ""),
                        readOnly,
                        scope.obtain(IUserLicenceStats::class.java, "")
                    ) as V
                }
            }).get(NativeUserLicenceViewModel::class.java)
        }, "")

        registerInstanceFactory(SingletonFactory(DataBindingView::class.java) {
            DataBindingView<IUserLicenceViewModel, FragmentUserLicenceBinding, IViewActions>(
                R.layout.fragment_user_licence
            )
        }, "")

        registerInstanceFactory(SingletonFactory(IUserLicenceViewActions::class.java) {
            // The dialog fragment itself must implement IUserLicenceViewActions, or this cast
            // throws ClassCastException when the actions are obtained.
            getFragment(this) as IUserLicenceViewActions
        }, "")
    }
