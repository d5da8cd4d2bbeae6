package cz.obrirel.mapy.poidetail.view

import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel

/**
 * View interface for POI Card.
 */
interface IPoiDetailView : IBindableCardView<IPoiDetailViewModel, IPoiDetailViewActions>
