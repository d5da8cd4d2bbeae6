/*
 * Fixes the bindable card view type for the activity screen to its view model and CardViewActions.
 */
package cz.obrirel.mapy.mymaps.screen.activity.view

import cz.obrirel.mapy.mvvm.CardViewActions
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel

interface IMyActivityView : IBindableCardView<IMyActivityViewModel, CardViewActions>
