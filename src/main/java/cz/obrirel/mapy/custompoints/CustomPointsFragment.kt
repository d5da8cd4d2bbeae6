/*
 * Hosts the custom points card for points stored in an account or points from a shared URL. It
 * hands its Hilt-injected view, view actions and view model to ViewModelCardFragment. The
 * companion factories put the inputs into the fragment arguments under the EXTRA_ keys.
 */
package cz.obrirel.mapy.custompoints

import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.custompoints.view.ICustomPointsView
import cz.obrirel.mapy.custompoints.view.ICustomPointsViewActions
import cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mvvm.ViewModelCardFragment
import cz.obrirel.mapy.share.url.PointsSharedUrl
import cz.obrirel.mapy.stats.info.DataInfo
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustomPointsFragment : Hilt_CustomPointsFragment() {

    companion object {

        const val EXTRA_ACCOUNT = "account"
        const val EXTRA_ID = "pointsId"
        const val EXTRA_STATS_INFO = "dataInfo"
        const val EXTRA_URL = "pointsUrl"

        /**
         * In this variant the arguments hold the account and the points id, and EXTRA_URL is
         * absent.
         */
        fun createInstance(
            account: IAccount,
            id: String,
            dataInfo: DataInfo
        ): CustomPointsFragment {
            return CustomPointsFragment().withArgs {
                putParcelable(EXTRA_ACCOUNT, account)
                putString(EXTRA_ID, id)
                putParcelable(EXTRA_STATS_INFO, dataInfo)
            }
        }

        fun createInstance(
            url: PointsSharedUrl,
            dataInfo: DataInfo
        ): CustomPointsFragment {
            // Only the URL string goes into the arguments, and cachedSharedPoints is a plain
            // field. If the system recreates the fragment, that field is null again and only
            // EXTRA_URL remains.
            return CustomPointsFragment().apply { cachedSharedPoints = url }.withArgs {
                putString(EXTRA_URL, url.url)
                putParcelable(EXTRA_STATS_INFO, dataInfo)
            }
        }
    }

    /**
     * Hilt fills these fields during attach, so reading the getters below before then throws
     * UninitializedPropertyAccessException. Each Lazy creates its instance on the first get() and
     * returns that same instance afterwards.
     */
    @Inject lateinit var _bindableView: Lazy<ICustomPointsView>
    @Inject lateinit var _viewActions: Lazy<ICustomPointsViewActions>
    @Inject lateinit var _viewModel: Lazy<ICustomPointsViewModel>

    /**
     * Shared points handed over directly when created from a shared url.
     */
    var cachedSharedPoints: PointsSharedUrl? = null

    override val viewModel: ICustomPointsViewModel get() = _viewModel.get()

    /**
     * The cast is unchecked. The injected view must also be an IBindableCardView with these type
     * arguments, or the first access throws ClassCastException.
     */
    override val bindableView: IBindableCardView<ICustomPointsViewModel, ICustomPointsViewActions>
        get() = _bindableView.get() as IBindableCardView<ICustomPointsViewModel, ICustomPointsViewActions>

    override val viewActions: ICustomPointsViewActions get() = _viewActions.get()

    override fun containsRoute(): Boolean = true
}
