/*
 * Declares the bindable card view that pairs the custom points view model with its actions.
 */
package cz.obrirel.mapy.custompoints.view

import cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel
import cz.obrirel.mapy.mvvm.IBindableCardView

interface ICustomPointsView : IBindableCardView<ICustomPointsViewModel, ICustomPointsViewActions>
