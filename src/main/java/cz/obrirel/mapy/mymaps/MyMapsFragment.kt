/*
 * Hosts the My Maps card screen. It hands the lazily injected view, view model and actions to the
 * card base class, and restores the startup tab from the arguments. It routes POI-pick and review
 * results back to the actions. onCreate registers both result listeners and builds the show-list
 * button helper. onCreateCardView then sets that helper up and onDestroyCardView clears it.
 */
package cz.obrirel.mapy.mymaps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.mapy.R
import cz.obrirel.mapy.appwindow.view.IAppWindowState
import cz.obrirel.mapy.flow.PoiPickResult
import cz.obrirel.mapy.flow.PoiPickResultListener
import cz.obrirel.mapy.flow.setPoiPickResultListener
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.view.IMyMapsView
import cz.obrirel.mapy.mymaps.view.INotificationSnackbarView
import cz.obrirel.mapy.mymaps.view.MyMapsTab
import cz.obrirel.mapy.mymaps.view.ShowListButtonHelper
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsViewModel
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.setReviewResultListener
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.widget.NotificationSnackBarView
import dagger.Lazy
import javax.inject.Inject

/**
 * Fragment hosting the My Maps screen.
 * Serves just to hook up ViewModel and ViewActions
 */
class MyMapsFragment :
    Hilt_MyMapsFragment(), PoiPickResultListener, INotificationSnackbarView {

    @Inject
    lateinit var appWindow: IAppWindowState

    /**
     * Each getter resolves its dagger Lazy on access: the first get() creates the instance and
     * later calls return the same one. They must not be read before injection has run.
     */
    override val viewModel: IMyMapsViewModel
            get() = _viewModel.get()

    override val bindableView: IMyMapsView
            get() = _bindableView.get()

    override val viewActions: IMyMapsActions
            get() = _viewActions.get()

    private val reviewsViewActions: IUserReviewsViewActions?
            get() = _reviewsViewActions.get()

    @Inject
    lateinit var _bindableView: Lazy<IMyMapsView>

    @Inject
    lateinit var _viewModel: Lazy<IMyMapsViewModel>

    @Inject
    lateinit var _viewActions: Lazy<IMyMapsActions>

    @Inject
    lateinit var _reviewsViewActions: Lazy<IUserReviewsViewActions>

    override val defaultState = ICardView.CardState.Opened

    override val poiPickRequestKey: String
        get() = "MyMapsFragment_PoiPickRequestKey"

    /**
     * Any action other than ACTION_PICK_HOME saves the picked POI as work, including
     * ACTION_PICK_WORK or an unknown action.
     */
    override val poiPickedAction: (PoiPickResult) -> Unit = {
        when(it.action) {
            IMyMapsActions.ACTION_PICK_HOME -> viewActions.saveHome(it.poi)
            else -> viewActions.saveWork(it.poi)

        }
    }

    /**
     * Review results go to the user reviews actions. The ?. call skips them if the lazy yields
     * null.
     */
    val reviewResultListener = ReviewResultListener("MyMapsFragment_ReviewResultRequestKey") {
        reviewsViewActions?.onReviewResult(it)
    }

    //region LifecycleEvents

    private var showListButtonHelper: ShowListButtonHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, startupTab is left unchanged. A missing or non-MyMapsTab value sets
        // it to null.
        arguments?.let { args ->
            bindableView.startupTab = args.get(SELECTED_TAB) as? MyMapsTab
        }
        setAnchors(arrayOf())
        showListButtonHelper = ShowListButtonHelper(appWindow, fullScreenController)

        setPoiPickResultListener(this)
        setReviewResultListener(reviewResultListener)
    }

    override fun onCreateCardView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        // This relies on the helper built in onCreate and passes the fragment's own
        // layoutInflater.
        showListButtonHelper?.setupShowListButtonUi(layoutInflater, viewLifecycleOwner, this, cardLayout)
        return super.onCreateCardView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header height is taken from the toolbar height dimension after the base view setup.
        setHeaderHeight(resources.getDimensionPixelSize(R.dimen.height_toolbar))
    }

    override fun onTransitionStart(toUp: Boolean) {
        super.onTransitionStart(toUp)
        bindableView.onTransitionStart(toUp)
    }

    override fun onTransitionEnd(toUp: Boolean) {
        super.onTransitionEnd(toUp)
        bindableView.onTransitionEnd(toUp)
    }

    override fun onDestroyCardView() {
        super.onDestroyCardView()
        // Only the helper's UI is cleared. The helper itself stays for a later onCreateCardView.
        showListButtonHelper?.clear()
    }

    // endregion

    override fun showNotification(notification: NotificationSnackBarView.Notification) = bindableView.showNotification(notification)

    companion object {
        private const val SELECTED_TAB = "selectedTab"

        /**
         * Creates a new instance of this fragment, with a selected [tab] as an initial one.
         */
        fun createInstance(tab: MyMapsTab?) = MyMapsFragment().withArgs {
            // A null tab is stored as is, and onCreate reads it back as a null startupTab.
            putSerializable(SELECTED_TAB, tab)
        }
    }
}
