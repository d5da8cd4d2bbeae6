/*
 * Card screen showing one tracked activity, opened either by a favourite track id or by a shared
 * track URL. Each createInstance overload writes its own set of arguments, so the view model has
 * to tell the two entry modes apart from the arguments that are present. inject builds a
 * MyMapsComponent, which supplies the view model, the bindable card view and the card actions; all
 * three stay null before inject.
 */
package cz.obrirel.mapy.mymaps

import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.mapapp.favourite.data.NFavourite
import cz.obrirel.mapy.dependency.ActivityComponent
import cz.obrirel.mapy.mvvm.CardMapMVVMFragment
import cz.obrirel.mapy.mvvm.CardViewActions
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mymaps.di.MyMapsComponent
import cz.obrirel.mapy.mymaps.di.MyMapsModule
import cz.obrirel.mapy.mymaps.viewmodel.screen.activity.IMyActivityViewModel
import cz.obrirel.mapy.share.url.TrackSharedUrl

/**
 * My activity fragment
 *
 * Usage: use method [createInstance] to create [MyActivityFragment] instance.
 */
class MyActivityFragment : CardMapMVVMFragment<IMyActivityViewModel, CardViewActions>() {

    companion object {
        const val EXTRA_FAVOURITE_TRACK_ID = "favouriteTrackId"
        const val EXTRA_TRACK_URL = "trackUrl"
        const val EXTRA_FAVOURITE_DESC = "favouriteDesc"

        /**
         * Create my activity fragment instance
         *
         * @param trackId track of favourite to open
         */
        fun createInstance(trackId: Long): MyActivityFragment = MyActivityFragment().withArgs {
            putLong(EXTRA_FAVOURITE_TRACK_ID, trackId)
        }

        /**
         * Create my activity fragment instance
         *
         * @param trackUrl shared track url
         */
        fun createInstance(trackUrl: TrackSharedUrl): MyActivityFragment = MyActivityFragment().apply {
            // The shared track is set on this instance only and is not written to the arguments,
            // so a fragment recreated from its arguments starts with cachedFavouriteTrack null.
            cachedFavouriteTrack = trackUrl.track
        }.withArgs {
            putString(EXTRA_TRACK_URL, trackUrl.url)
            // The favourite description goes into the arguments as a Parcelable, so it survives
            // recreation, unlike the cached track.
            putParcelable(EXTRA_FAVOURITE_DESC, trackUrl.favouriteDesc)
        }
    }

    private var component: MyMapsComponent? = null

    override fun inject(activityComponent: ActivityComponent) {
        super.inject(activityComponent)
        component = activityComponent.withMyMaps(MyMapsModule(this))
    }

    override val viewModel get() = component?.myActivityViewModel

    override val bindableView: IBindableCardView<IMyActivityViewModel, CardViewActions>? get() = component?.myActivityView

    override val viewActions get() = component?.cardViewActions

    /**
     * Public and mutable, and filled only by the shared URL factory. In every other case it stays
     * null.
     */
    var cachedFavouriteTrack: NFavourite? = null
}
