/*
 * Binds the report view model to the report view actions and declares no members of its own.
 */
package cz.obrirel.mapy.poirating.reviewreport.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel

interface IReviewReportView : IBindableView<IReviewReportViewModel, IReviewReportViewActions>
