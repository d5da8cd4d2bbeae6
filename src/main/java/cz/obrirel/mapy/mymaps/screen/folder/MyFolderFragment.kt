/*
 * Hosts a map card listing one folder, either a favourite folder of an account or a folder opened
 * from a shared URL. The factory methods put the identifying values into the fragment arguments,
 * and the shared variant also attaches the source it already holds. The view, actions and view
 * model are injected as lazy providers and resolved on first access. Each time the card view is
 * built, a show-list button helper is wired to the app window and the card layout, and it is
 * cleared when that view is destroyed.
 */
package cz.obrirel.mapy.mymaps.screen.folder

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.appwindow.view.IAppWindowState
import cz.obrirel.mapy.map.CardMapFragment
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.data.folder.IFolderSource
import cz.obrirel.mapy.mymaps.data.folder.SharedFolderSource
import cz.obrirel.mapy.mymaps.screen.folder.view.IMyFolderView
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel
import cz.obrirel.mapy.mymaps.view.ShowListButtonHelper

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Fragment zobrazující obsah jednoho vlastního adresáře.
 *
 * Pro vytvoření instance fragmentu z kódu jsou k dispozici faktory metody. Sdílenému adresáři
 * se předává i už vytvořený zdroj dat.
 */
@AndroidEntryPoint
class MyFolderFragment : Hilt_MyFolderFragment() {

    /**
     * Argument keys: favourite folders use the account and the folder ID, while shared folders use
     * only the URL.
     */
    companion object {
        const val EXTRA_ACCOUNT = "account"
        const val EXTRA_FOLDER_ID = "folderId"
        const val EXTRA_SHARED_FOLDER_URL = "sharedFolderUrl"

        /**
         * Vytvoří instanci fragmentu zobrazující oblíbený adresář daného účtu.
         */
        fun createFavouriteFolderInstance(account: IAccount, folderId: String): MyFolderFragment {
            return MyFolderFragment().withArgs {
                putParcelable(EXTRA_ACCOUNT, account)
                putString(EXTRA_FOLDER_ID, folderId)
            }
        }

        /**
         * Builds the fragment for a shared folder, putting the URL into the arguments and the
         * given source into preloadedSource.
         */
        fun createSharedFolderInstance(folderSource: SharedFolderSource): MyFolderFragment {
            val fragment = MyFolderFragment().withArgs {
                putString(EXTRA_SHARED_FOLDER_URL, folderSource.dataUrl)
            }
            // This source lives only in the field and not in the arguments bundle, so a fragment
            // recreated from its arguments has just the URL.
            fragment.preloadedSource = folderSource
            return fragment
        }
    }

    override val defaultState = ICardView.CardState.Opened

    @Inject @Suppress("LateinitUsage")
    lateinit var _bindableView: Lazy<IMyFolderView>

    /**
     * Each of these getters calls Lazy.get(), so the instance is created on first use after
     * injection, and reading it before injection fails on the uninitialized lateinit field.
     */
    override val bindableView: IBindableCardView<IMyFolderViewModel, IMyMapsActions>
        get() = _bindableView.get()

    @Inject @Suppress("LateinitUsage")
    lateinit var _viewActions: Lazy<IMyMapsActions>

    override val viewActions: IMyMapsActions
        get() = _viewActions.get()

    @Inject @Suppress("LateinitUsage")
    lateinit var _viewModel: Lazy<IMyFolderViewModel>

    override val viewModel: IMyFolderViewModel
        get() = _viewModel.get()

    @Inject @Suppress("LateinitUsage")
    lateinit var appWindow: IAppWindowState

    /**
     * Null for favourite folders; only createSharedFolderInstance sets it.
     */
    var preloadedSource: IFolderSource? = null

    private var showListButtonHelper: ShowListButtonHelper? = null

    /**
     * Vrací nastavení zobrazení karty mapy.
     *
     * Placeholder status baru je vypnutý.
     */
    override fun createCardSetup(configuration: Configuration): CardMapFragment.CardSetup =
            super.createCardSetup(configuration).apply { isStatusBarPlaceholderEnabled = false }

    override fun onCreateCardView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        // A new helper is created for every card view, bound to the view lifecycle owner, and
        // replaces any earlier reference.
        showListButtonHelper = ShowListButtonHelper(appWindow, fullScreenController).apply {
            setupShowListButtonUi(layoutInflater, viewLifecycleOwner, this@MyFolderFragment, cardLayout)
        }

        return super.onCreateCardView(inflater, container, savedInstanceState)
    }

    override fun onDestroyCardView() {
        super.onDestroyCardView()
        // The reference itself is kept after clearing, and the next onCreateCardView overwrites
        // it.
        showListButtonHelper?.clear()
    }
}
