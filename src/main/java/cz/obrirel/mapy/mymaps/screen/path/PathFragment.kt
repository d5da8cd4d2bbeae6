/*
 * Builds a card fragment that shows a saved path or measurement of an account, or one opened from
 * a shared url, with its view model, view and actions supplied by injection. The factory functions
 * store the identifying values in the arguments bundle under the companion keys. The url-based
 * factories also keep the url object in a field on the new instance. The card setup reuses the
 * parent's configuration and only turns off the status bar placeholder.
 */
package cz.obrirel.mapy.mymaps.screen.path

import android.content.res.Configuration
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.map.CardMapFragment
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mymaps.screen.path.view.IPathView
import cz.obrirel.mapy.mymaps.screen.path.view.IPathViewActions
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel
import cz.obrirel.mapy.share.url.MeasureSharedUrl
import cz.obrirel.mapy.share.url.PathSharedUrl
import cz.obrirel.mapy.stats.info.DataInfo
import dagger.Lazy
import javax.inject.Inject

class PathFragment : Hilt_PathFragment() {

    companion object {
        /**
         * Argument keys for account-based instances; a path instance sets the path id and a
         * measurement instance sets the measurement id and stats info.
         */
        const val EXTRA_ACCOUNT = "account"
        const val EXTRA_PATH_ID = "pathId"
        const val EXTRA_MEASUREMENT_ID = "measurementId"
        const val EXTRA_STATS_INFO = "dataInfo"

        /**
         * Only the url-based factories set these keys, so an instance carries either an account
         * plus id or a url string.
         */
        const val EXTRA_PATH_URL = "pathUrl"
        const val EXTRA_MEASUREMENT_URL = "measurementUrl"

        /**
         * Creates path fragment instance for given [account] and [pathId].
         */
        fun createPathInstance(account: IAccount, pathId: String): PathFragment = PathFragment().withArgs {
            putParcelable(EXTRA_ACCOUNT, account)
            putString(EXTRA_PATH_ID, pathId)
        }

        /**
         * Creates path fragment instance for given [pathUrl].
         */
        fun createPathInstance(pathUrl: PathSharedUrl): PathFragment {
            val fragment = PathFragment()
            // The url object is kept only in this field; the bundle holds just its url string.
            fragment.cachedSharedPath = pathUrl
            return fragment.withArgs {
                putString(EXTRA_PATH_URL, pathUrl.url)
            }
        }

        /**
         * Creates measurement fragment instance for given [account] and [measurementId].
         */
        fun createMeasurementInstance(account: IAccount, measurementId: String, dataInfo: DataInfo): PathFragment = PathFragment().withArgs {
            putParcelable(EXTRA_ACCOUNT, account)
            putString(EXTRA_MEASUREMENT_ID, measurementId)
            // Measurement instances also carry dataInfo; path instances do not.
            putParcelable(EXTRA_STATS_INFO, dataInfo)
        }

        /**
         * Creates measurement fragment instance for given [measurementUrl].
         */
        fun createMeasurementInstance(measurementUrl: MeasureSharedUrl, dataInfo: DataInfo): PathFragment {
            val fragment = PathFragment()
            fragment.cachedSharedMeasure = measurementUrl
            return fragment.withArgs {
                putString(EXTRA_MEASUREMENT_URL, measurementUrl.url)
                putParcelable(EXTRA_STATS_INFO, dataInfo)
            }
        }

    }

    /**
     * dagger.Lazy defers creating the view model until viewModel is first read, and later reads
     * return that same instance.
     */
    @Inject
    lateinit var _viewModel: Lazy<IPathViewModel>

    override val viewModel: IPathViewModel
        get() = _viewModel.get()

    @Inject
    lateinit var _bindableView: Lazy<IPathView>

    override val bindableView: IBindableCardView<IPathViewModel, IPathViewActions>
        get() = _bindableView.get()

    @Inject
    lateinit var _viewActions: Lazy<IPathViewActions>

    override val viewActions: IPathViewActions
        get() = _viewActions.get()

    /**
     * Shared measure set when the fragment is created from a measurement url.
     */
    var cachedSharedMeasure: MeasureSharedUrl? = null

    /**
     * Shared path set when the fragment is created from a path url.
     */
    var cachedSharedPath: PathSharedUrl? = null

    override fun createCardSetup(config: Configuration): CardMapFragment.CardSetup = super.createCardSetup(config).apply {
        // This is the only change from the parent's card setup.
        isStatusBarPlaceholderEnabled = false
    }


}
