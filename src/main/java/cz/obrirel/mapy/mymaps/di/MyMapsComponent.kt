/*
 * Provides, under one scope, the view models, actions and views for the my-maps screen, the
 * multiselection screen, the activity card and the folder card. Each view is typed by the view
 * model and actions interfaces it binds, so it pairs with the view model and actions exposed
 * beside it.
 */
package cz.obrirel.mapy.mymaps.di

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.mvvm.CardViewActions
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mvvm.ScreenViewActions
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiselectionViewActions
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel
import cz.obrirel.mapy.mymaps.view.IMyMapsView
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsViewModel

@MyMapsScope
interface MyMapsComponent {

    val myMapsViewModel: IMyMapsViewModel
    val myMapsViewActions: IMyMapsActions
    val myMapsView: IMyMapsView

    val multiselectionViewModel: IMultiselectionViewModel
    val multiselectionViewActions: IMultiselectionViewActions
    val multiselectionView: IBindableView<IMultiselectionViewModel, IMultiselectionViewActions>

    val myActivityViewModel: IMyActivityViewModel
    /**
     * Same actions type that the activity card view below binds with its view model.
     */
    val cardViewActions: CardViewActions
    val myActivityView: IBindableCardView<IMyActivityViewModel, CardViewActions>

    val myFolderViewModel: IMyFolderViewModel
    /**
     * Binds with IMyMapsActions, the same type as myMapsViewActions, rather than with actions of
     * its own.
     */
    val myFolderView: IBindableCardView<IMyFolderViewModel, IMyMapsActions>
    val screenViewActions: ScreenViewActions
}
