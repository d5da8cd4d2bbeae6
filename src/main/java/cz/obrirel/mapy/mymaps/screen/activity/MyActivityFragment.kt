/*
 * Hosts the activity card, which is built either from an account plus a favourite track id or from
 * a shared track link. Arguments go into the fragment's bundle under the EXTRA_ keys. The view
 * model, bindable view and view actions come in through Hilt as Lazy wrappers, so each is created
 * only on first read. The card setup turns off the status bar placeholder.
 */
package cz.obrirel.mapy.mymaps.screen.activity

import android.content.res.Configuration

import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.map.CardMapFragment
import cz.obrirel.mapy.mvvm.CardViewActions
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mymaps.screen.activity.view.IMyActivityView
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel
import cz.obrirel.mapy.share.url.TrackSharedUrl

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MyActivityFragment :
    Hilt_MyActivityFragment() {

    companion object {
        const val EXTRA_FAVOURITE_TRACK_ID = "favouriteTrackId"
        const val EXTRA_FAVOURITE_DESC = "favouriteDesc"
        const val EXTRA_TRACK_URL = "trackUrl"
        const val EXTRA_ACCOUNT = "account"

        fun createInstance(account: IAccount, trackId: String) =
            MyActivityFragment().withArgs {
                putString(EXTRA_FAVOURITE_TRACK_ID, trackId)
                putParcelable(EXTRA_ACCOUNT, account)
            }

        fun createInstance(trackUrl: TrackSharedUrl) =
            MyActivityFragment().apply {
                // cachedSharedTrack is a plain field, not a bundle entry, so the whole object
                // lives only on this instance. Only its URL and favourite description are also
                // written into the arguments.
                cachedSharedTrack = trackUrl
            }.withArgs {
                putString(EXTRA_TRACK_URL, trackUrl.url)
                putParcelable(EXTRA_FAVOURITE_DESC, trackUrl.favouriteDesc)
            }
    }

    @Inject
    lateinit var _viewModel: Lazy<IMyActivityViewModel>
    override val viewModel get() = _viewModel.get()
    @Inject
    lateinit var _bindableView: Lazy<IMyActivityView>
    override val bindableView: IBindableCardView<IMyActivityViewModel, CardViewActions> get() = _bindableView.get()
    @Inject
    lateinit var _viewActions: Lazy<CardViewActions>
    override val viewActions get() = _viewActions.get()

    var cachedSharedTrack: TrackSharedUrl? = null

    override fun createCardSetup(config: Configuration) =
        super.createCardSetup(config).apply {
            isStatusBarPlaceholderEnabled = false
        }
}
