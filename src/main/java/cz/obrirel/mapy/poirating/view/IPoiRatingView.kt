/*
 * Contract for the rating screen view: it binds to a rating view model and exposes a back
 * callback.
 */
package cz.obrirel.mapy.poirating.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.poirating.viewmodel.IPoiRatingViewModel

interface IPoiRatingView : IBindableView<IPoiRatingViewModel, IViewActions> {
    var onBack: (() -> Unit)?
}
