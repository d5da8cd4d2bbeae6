/*
 * Card view bound to the tracker view model and its view actions.
 */
package cz.obrirel.mapy.covid.view

import cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel
import cz.obrirel.mapy.mvvm.IBindableCardView

interface ICovidTrackerView : IBindableCardView<ICovidTrackerViewModel, ICovidTrackerViewActions>
