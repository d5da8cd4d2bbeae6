/*
 * Card view contract that binds an IMyFolderViewModel together with IMyMapsActions.
 */
package cz.obrirel.mapy.mymaps.screen.folder.view

import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel

interface IMyFolderView : IBindableCardView<IMyFolderViewModel, IMyMapsActions>
