/*
 * Lets the view be injected as a type bound to the review edit view model.
 */
package cz.obrirel.mapy.poirating.reviewedit.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.IReviewEditViewModel

interface IReviewEditView : IBindableView<IReviewEditViewModel, IReviewEditViewActions>
