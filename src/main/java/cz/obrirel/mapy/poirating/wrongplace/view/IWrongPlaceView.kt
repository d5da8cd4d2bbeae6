/*
 * Binds the wrong-place screen to its view model type and its view actions type.
 */
package cz.obrirel.mapy.poirating.wrongplace.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.IWrongPlaceViewModel

interface IWrongPlaceView : IBindableView<IWrongPlaceViewModel, IWrongPlaceViewActions>
