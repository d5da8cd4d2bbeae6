package cz.obrirel.mapy.mymaps.list.viewmodel

import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel

/**
 * All other members delegate to the wrapped folder view model.
 */
class FolderHeaderViewModel(val viewModel: IMyFolderViewModel) : IBaseListViewModel, IMyFolderViewModel by viewModel {
    // Binding uses the interface defaults instead of the wrapped view model.
    override fun onBind() {
        super.onBind()
    }

    override fun onUnbind() {
        super.onUnbind()
    }
}
