/*
 * A view contract that binds the multi-selection view model together with its view actions.
 */
package cz.obrirel.mapy.mymaps.screen.selection.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel

interface IMultiSelectionView : IBindableView<IMultiselectionViewModel, IMultiselectionViewActions>
