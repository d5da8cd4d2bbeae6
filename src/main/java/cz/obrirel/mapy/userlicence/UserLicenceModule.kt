/*
 * Wires up the licence screen. The fragment's ViewModelProvider keeps a view model built from the
 * fragment's arguments. The view is a new data-binding view, and the fragment itself receives the
 * view actions.
 */
package cz.obrirel.mapy.userlicence

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.userlicence.stats.IUserLicenceStats
import cz.obrirel.mapy.userlicence.view.IUserLicenceViewActions
import cz.obrirel.mapy.userlicence.view.UserLicenceView
import cz.obrirel.mapy.userlicence.viewmodel.IUserLicenceViewModel
import cz.obrirel.mapy.userlicence.viewmodel.NativeUserLicenceViewModel

object UserLicenceModule {

	fun provideViewModel(fragment: Fragment, userLicenceManager: UserLicenceManager, userLicenceStats: IUserLicenceStats): IUserLicenceViewModel {
		return ViewModelProvider(fragment, object : ViewModelProvider.Factory {

			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				// Runs only when the provider holds no NativeUserLicenceViewModel for this
				// fragment yet. A missing bundle gives null ids and user, and read-only defaults
				// to true.
				return NativeUserLicenceViewModel(fragment.arguments?.getStringArray("licenceIds"),
						fragment.arguments?.getParcelable("userId"),
						userLicenceManager,
						fragment.arguments?.getBoolean("readOnly", true) ?: true,
						userLicenceStats) as T
			}

		}).get(NativeUserLicenceViewModel::class.java)
	}

	fun provideView() = UserLicenceView()

	fun provideViewActions(fragment: Fragment) = fragment as IUserLicenceViewActions

}
