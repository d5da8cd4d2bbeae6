/*
 * Declares the view contract binding an IMigrationViewModel to IMigrationViewActions, adding no
 * members of its own.
 */
package cz.obrirel.mapy.windymigration.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel

interface IMigrationView : IBindableView<IMigrationViewModel, IMigrationViewActions>
