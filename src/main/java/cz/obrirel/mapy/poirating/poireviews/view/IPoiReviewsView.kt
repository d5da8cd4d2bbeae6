package cz.obrirel.mapy.poirating.poireviews.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel

/**
 * Interface view for POI reviews screen.
 */
interface IPoiReviewsView : IBindableView<IPoiReviewsViewModel, IPoiReviewsViewActions>
