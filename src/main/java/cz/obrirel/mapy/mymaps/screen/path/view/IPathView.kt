/*
 * Card view contract that ties the path view model to the path actions.
 */
package cz.obrirel.mapy.mymaps.screen.path.view

import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel

interface IPathView : IBindableCardView<IPathViewModel, IPathViewActions>
