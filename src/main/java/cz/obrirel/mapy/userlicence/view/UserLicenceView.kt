/*
 * Binds the licence view model and actions to the fragment_user_licence layout through
 * FragmentUserLicenceBinding, and adds no logic of its own.
 */
package cz.obrirel.mapy.userlicence.view

import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentUserLicenceBinding
import cz.obrirel.mapy.userlicence.viewmodel.IUserLicenceViewModel

class UserLicenceView : DataBindingView<IUserLicenceViewModel, FragmentUserLicenceBinding, IUserLicenceViewActions>(R.layout.fragment_user_licence)
