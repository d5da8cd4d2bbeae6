package cz.obrirel.mapy.poirating.poireviews.viewmodel.item

import cz.obrirel.kommons.mvvm.IViewModel

/**
 * General item for one section of reviews list.
 */
interface IReviewSectionViewModel : IViewModel
