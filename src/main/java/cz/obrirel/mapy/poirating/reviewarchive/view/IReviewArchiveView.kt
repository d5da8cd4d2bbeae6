/*
 * Ties the archive screen's bindable view to its view model and view actions types.
 */
package cz.obrirel.mapy.poirating.reviewarchive.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel

interface IReviewArchiveView : IBindableView<IReviewArchiveViewModel, IReviewArchiveViewActions>
