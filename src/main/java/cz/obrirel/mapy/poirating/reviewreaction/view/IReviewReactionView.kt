/*
 * Gives the reply screen's bindable view one named type that the fragment can inject.
 */
package cz.obrirel.mapy.poirating.reviewreaction.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel

interface IReviewReactionView : IBindableView<IReviewReactionViewModel, IReviewReactionViewActions>
