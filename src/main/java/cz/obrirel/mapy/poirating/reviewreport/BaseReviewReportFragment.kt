package cz.obrirel.mapy.poirating.reviewreport

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.mvvm.MapyFragment

/**
 * The review report screen: its form is a bindable view bound to the report's view model and actions.
 */
abstract class BaseReviewReportFragment<M : IViewModel, A : IViewActions> : MapyFragment<M, A, IBindableView<M, A>>()
