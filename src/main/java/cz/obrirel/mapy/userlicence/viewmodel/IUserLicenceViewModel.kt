/*
 * What the licence view binds to: the loaded licences, an agreed flag, read-only mode and the
 * agree action.
 */
package cz.obrirel.mapy.userlicence.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapapp.userlicence.UserLicence

interface IUserLicenceViewModel : IViewModel {

	val userLicence: LiveData<List<UserLicence>>
	val isAgreed: LiveData<Boolean>
	val isReadOnly: Boolean

	fun agreeWithLicence()
}
