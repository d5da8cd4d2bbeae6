/*
 * Shows one folder as a card screen that opens in the Opened state. The view model, the bindable
 * view and the card actions all come from a MyMapsComponent built in inject, so each of those
 * getters returns null until inject has run. The companion builds two kinds of instance. A
 * favourite folder is passed as a numeric id in the arguments. A shared folder is passed as its
 * data URL in the arguments, and its source object is also kept on the instance.
 */
package cz.obrirel.mapy.mymaps

import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.mapy.dependency.ActivityComponent
import cz.obrirel.mapy.mvvm.CardMapMVVMFragment
import cz.obrirel.mapy.mvvm.CardViewActions
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.data.folder.IFolderSource
import cz.obrirel.mapy.mymaps.data.folder.SharedFolderSource
import cz.obrirel.mapy.mymaps.di.MyMapsComponent
import cz.obrirel.mapy.mymaps.di.MyMapsModule
import cz.obrirel.mapy.mymaps.viewmodel.screen.folder.IMyFolderViewModel

class MyFolderFragment : CardMapMVVMFragment<IMyFolderViewModel, CardViewActions>() {

    /**
     * Stays null until inject assigns it, and every overridden getter reads through it.
     */
    private var component: MyMapsComponent? = null

    override val defaultState = ICardView.CardState.Opened

    override val viewModel: IMyFolderViewModel?
        get() = component?.getMyFolderViewModel()

    override val bindableView: IBindableCardView<IMyFolderViewModel, CardViewActions>?
        get() = component?.getMyFolderView()

    override val viewActions: CardViewActions?
        get() = component?.getCardViewActions()

    override fun inject(activityComponent: ActivityComponent) {
        super.inject(activityComponent)
        // The module gets this fragment, so objects the component provides can depend on it. It is
        // built only after the superclass injection finishes.
        this.component = activityComponent.withMyMaps(MyMapsModule(this))
    }

    /**
     * Only createSharedFolderInstance sets this. It is a plain field, not an argument in the
     * bundle.
     */
    var preloadedSource: IFolderSource? = null

    companion object {

        const val EXTRA_FOLDER_ID = "folderId"
        const val EXTRA_SHARED_FOLDER_URL = "sharedFolderUrl"

        fun createFavouriteFolderInstance(
            folderId: Long
        ): MyFolderFragment {

            return MyFolderFragment().withArgs {
                // A favourite folder is identified only by its id, and preloadedSource stays null.
                putLong(EXTRA_FOLDER_ID, folderId)
            }
        }

        fun createSharedFolderInstance(
            folderSource: SharedFolderSource
        ): MyFolderFragment {

            return MyFolderFragment().withArgs {
                // Only the shared folder's dataUrl goes into the arguments. The source object
                // itself is assigned to preloadedSource just below.
                putString(EXTRA_SHARED_FOLDER_URL, folderSource.dataUrl)
            }.apply {

                preloadedSource = folderSource
            }
        }
    }
}
