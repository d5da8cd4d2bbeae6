/*
 * Bindable view contract pairing the review view model with its user-action callbacks.
 */
package cz.obrirel.mapy.poirating.reviewnew.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.IReviewNewViewModel

interface IReviewNewView : IBindableView<IReviewNewViewModel, IReviewNewViewActions>
