package cz.obrirel.mapy.route.view

import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel

/**
 * Interface of route planner view.
 */
interface IRoutePlannerView : IBindableCardView<IRoutePlannerViewModel, IRoutePlannerViewActions>
