/*
 * A search screen that lets the user find a place and returns the chosen POI to the fragment that
 * opened it. createPoiPickInstance stores the pick action, request code, hint and flags in the
 * arguments and sets the target fragment, and onCreate reads them back and configures the
 * presenter's suggestions. The presenter then drives the screen through the ISearchView methods,
 * and list clicks reach it through InternalSearchListener. Picking a POI or backing out sends the
 * target an Intent with action pickAction and the same request code and hint. inject must run
 * before onCreateContentView, because that method force-unwraps unitFormats and mapStats.
 */
package cz.obrirel.mapy.search

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.kexts.setPaddingTop
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.poi.IPoi
import cz.obrirel.mapy.BaseFragment
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentSearchPickBinding
import cz.obrirel.mapy.dependency.ActivityComponent
import cz.obrirel.mapy.flow.IPoiPickAbleFragment
import cz.obrirel.mapy.mvp.IPresenter
import cz.obrirel.mapy.search.data.CategorySuggestion
import cz.obrirel.mapy.search.data.CorrectedResultOriginalEmptySuggestion
import cz.obrirel.mapy.search.data.CorrectedResultSuggestion
import cz.obrirel.mapy.search.data.CorrectionExistSuggestion
import cz.obrirel.mapy.search.data.IMyMapsSuggestion
import cz.obrirel.mapy.search.data.LabelWithActionSuggestion.Companion.ActionType
import cz.obrirel.mapy.search.data.MyMapsSuggestion
import cz.obrirel.mapy.search.data.SearchHistoryItem
import cz.obrirel.mapy.search.data.SearchResultItem
import cz.obrirel.mapy.search.data.SearchStatusSuggestion
import cz.obrirel.mapy.search.di.SearchComponent
import cz.obrirel.mapy.search.di.SearchModule
import cz.obrirel.mapy.search.history.ISearchHistoryDetailCallbacks
import cz.obrirel.mapy.search.presenter.ISearchPresenter
import cz.obrirel.mapy.search.provider.SearchResult
import cz.obrirel.mapy.search.provider.SearchResult.SearchCorrection
import cz.obrirel.mapy.search.view.ISearchListView
import cz.obrirel.mapy.search.view.ISearchView
import cz.obrirel.mapy.search.view.SearchListView
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.utils.TintUtils
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.widget.GuardedDialogClickListener
import cz.obrirel.mapy.widget.ISearchViewCallbacks

class SearchPickFragment : BaseFragment(), ISearchView, ISearchViewCallbacks, IPoiPickAbleFragment,
    ISearchHistoryDetailCallbacks {
    /**
     * View binding. It is non-null only between onCreateContentView and onDestroyView, so
     * presenter callbacks that arrive outside that window reach it through safe calls and do
     * nothing.
     */
    private var view: FragmentSearchPickBinding? = null

    private var searchPresenter: ISearchPresenter? = null

    /**
     * Read from the arguments in onCreate and copied into every result Intent so the target can
     * match the answer to its request. Without arguments the defaults stay "" and 0.
     */
    private var pickAction: String = ""
    private var pickRequestCode = 0
    /**
     * String resource id used both as the search field hint and as the title passed to the map
     * picker.
     */
    var pickHint = 0

    /**
     * Last query pushed by the presenter through showQuery. onResume opens the input only while it
     * is null or empty, and showResult tells the list whether it is blank.
     */
    private var query: String? = null
    /**
     * Bit set built from the FLAG_ constants in the companion object.
     */
    private var searchFlags = 0

    private var progressDialog: ProgressDialog? = null

    private var listView: ISearchListView? = null

    private var searchComponent: SearchComponent? = null

    private var searchListener: InternalSearchListener? = null

    private var unitFormats: IUnitFormats? = null

    private var mapStats: IMapStats? = null

    /**
     * Builds the search component with a SearchModule bound to this view, so the presenter it
     * creates reports back here. The presenter, unit formats and map stats are all taken from the
     * activity component.
     */
    override fun inject(activityComponent: ActivityComponent) {
        super.inject(activityComponent)

        searchComponent = activityComponent.withSearch(SearchModule(this)).apply {
            searchPresenter = searchPresenter()
        }

        unitFormats = activityComponent.getUnitFormats()
        mapStats = activityComponent.getMapStats()
    }

    /**
     * Returns the presenter created in inject. It is null before inject and after onDestroy.
     */
    override fun getPresenter(): IPresenter<*>? {
        return searchPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        searchListener = InternalSearchListener()

        val args = arguments

        if (args != null) {
            pickAction = args.getString(EXTRA_PICK_ACTION, "")
            pickRequestCode = args.getInt(EXTRA_PICK_REQUEST_CODE, 0)
            pickHint = args.getInt(EXTRA_PICK_HINT, 0)
            searchFlags = args.getInt(EXTRA_SEARCH_FLAGS, 0)
        }

        // Kotlin ranks the infix `and` above `>`, so each test is (searchFlags and FLAG) > 0. For
        // example, flags 0x6 gives 0x6 and 0x4 = 4, true, and 0x6 and 0x2 = 2, true.
        searchPresenter?.setupSuggestionProvider(
            useCurrentLocationShortcut = searchFlags and FLAG_SUGGEST_CURRENT_LOCATION > 0,
            useHomeworkShortcut = searchFlags and FLAG_SUGGEST_HOMEWORK > 0,
            showMyMaps = true,
            isRouting = false,
            matchByCategories = true
        )
    }

    @SuppressLint("InflateParams")
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        view = FragmentSearchPickBinding.inflate(inflater, container, false)

        // Scrolling the list drops focus from the search field. A fill-query request writes the
        // text into the field and reopens the input so the user can keep editing. The `!!` on
        // unitFormats and mapStats throws if inject has not set them.
        listView = SearchListView(this, locationController, view!!.searchList, unitFormats!!, appSettings, mapStats!!).apply {
            setItemClickListener(searchListener)
            setScrollListener { view?.searchView?.clearSearchFocus() }
            setFillQueryListener { query ->
                view?.searchView?.query = query
                view?.searchView?.openSearchInput()
            }
        }

        view?.searchView?.setCallbacks(this)

        val navigationIcon = TintUtils.getTintedDrawable(activity, R.drawable.ic_back, R.color.color_icon_gray, true)
        view?.searchView?.setNavigationIcon(navigationIcon, getString(R.string.desc_back))

        view?.searchView?.setNavigationClickListener(View.OnClickListener {
            view?.searchView?.clearSearchFocus()
            flowController.back()
        })

        view?.searchView?.setHint(getString(pickHint))

        applyTopOffset()

        return view!!.root
    }

    /**
     * The progress dialog is dismissed here so it does not outlive the view it was shown over.
     * Clearing listView and view turns later presenter calls into no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        listView = null
        progressDialog?.dismiss()
        progressDialog = null

        view?.searchView?.clearSearchFocus()
        view?.unbind()
        view = null
    }

    /**
     * After this, any stray listener or dialog callback finds a null presenter and does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()

        searchComponent = null
        searchPresenter = null
        searchListener = null
    }

    /**
     * Opens the search input on every resume until the presenter has shown a non-empty query.
     */
    override fun onResume() {
        super.onResume()

        if (query.isNullOrEmpty()) {
            view?.searchView?.openSearchInput()
        }
    }

    /**
     * Only voice-search results are handled here. A recognised query is submitted like a typed
     * one, any other non-null result goes to super, and a null data Intent is dropped without
     * calling super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            val query = ContextUtils.getQueryFromVoiceSearch(requestCode, resultCode, data)

            if (query != null) {
                onQuerySubmitted(query)
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Every back press first sends the target a canceled result, then continues with the normal
     * back handling. This is why onPickCanceled does not close the picker itself.
     */
    override fun onBack(animated: Boolean): Boolean {
        onPickCanceled()

        return super.onBack(animated)
    }

    override fun getSystemReport(): SystemReport {
        val report = SystemReport("SearchPickFragment", arguments.toString(), "")

        return report
    }

    /**
     * Empty queries are ignored. Focus is cleared before submitting so the keyboard does not cover
     * the results or the progress dialog.
     */
    fun requestSearch(query: String) {
        if (query.isEmpty()) return

        view?.searchView?.clearSearchFocus()

        searchPresenter?.submitQuery(query)
    }

    /**
     * One listener serves both buttons: the positive button retries and any other button, the
     * neutral one here, opens the system report. Buttons are added only when their flag is set, so
     * with both false the dialog can only be dismissed.
     */
    override fun showError(message: String, retry: Boolean, report: Boolean) {
        val activity = activity

        if (activity != null) {
            val clickListener = GuardedDialogClickListener.create(this, DialogInterface.OnClickListener { _, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> searchPresenter?.retrySearch()
                    else -> searchPresenter?.openSystemReport()
                }
            })

            val builder = AlertDialog.Builder(activity)
            builder.setTitle("")
            builder.setMessage(message)
            builder.setCancelable(true)

            if (report) {
                builder.setNeutralButton(R.string.reportErrorText, clickListener)
            }

            if (retry) {
                builder.setPositiveButton(R.string.txt_retry, clickListener)
            }

            builder.show()
        }
    }

    /**
     * The positive button repeats the search, and any other button, only Cancel here, leaves the
     * picker through the flow controller.
     */
    override fun showNoInternetConnection() {
        val activity = activity

        if (activity != null) {
            val clickListener = GuardedDialogClickListener.create(this, DialogInterface.OnClickListener { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) searchPresenter?.retrySearch()
                else flowController.back()
            })

            val builder = AlertDialog.Builder(activity)
            builder.setMessage(R.string.no_connection_text)
            builder.setTitle(R.string.offline_dialog_caption)
            builder.setCancelable(true)

            builder.setPositiveButton(R.string.offline_dialog_search_again, clickListener)
            builder.setNegativeButton(R.string.dialog_cancel, clickListener)

            val dialog = builder.create()
            dialog.show()
        }
    }

    override fun onQuerySubmitted(query: String) {
        requestSearch(query)
    }

    override fun onQueryChanged(query: String) {
        searchPresenter?.queryChanged(query)
    }

    override fun onVoiceSearchClicked() {
        ContextUtils.requestVoiceSearch(this)
    }

    override fun showQuery(query: String) {
        this.query = query
        view?.searchView?.query = query
    }

    /**
     * The arguments make the dialog indeterminate and cancelable with back, with no cancel
     * listener. setCanceledOnTouchOutside(false) stops a stray tap from closing it.
     */
    override fun showSearchInProgress() {
        progressDialog = ProgressDialog.show(activity, "",
                getString(R.string.txt_searching), true, true, null)
        progressDialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Tolerates being called when no dialog is shown. The reference is cleared either way.
     */
    override fun hideSearchInProgress() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }

        progressDialog = null
    }

    override fun showOnlineSearchResultAvailable() {
        listView?.showOnlineSearchAvailable()
    }

    override fun showOnlineSearchInProgress() {
        listView?.showOnlineSearchInProgress()
    }

    override fun showOnlineSearchFailed() {
        listView?.showOnlineSearchFailed()
    }

    override fun hideOnlineSearchStatus() {
        listView?.hideOnlineSearchStatus()
    }

    /**
     * Puts at most one correction suggestion before the result items, chosen by correctionState,
     * and only when the correction is non-empty. For example, CorrectionExists yields
     * [CorrectionExistSuggestion, item1, item2…]. The last argument is true only for a blank
     * query, and a null query counts as false.
     */
    override fun showResult(result: SearchResult, online: Boolean) {
        if (listView != null) {
            val results = mutableListOf<Any>()

            val correction = result.correction
            if (correction != null && correction.isNotEmpty()) {
                when (result.correctionState) {
                    SearchCorrection.CorrectedResult -> {
                        results.add(CorrectedResultSuggestion(result.query, result.correction))
                    }
                    SearchCorrection.CorrectedResultOriginalEmpty -> {
                        results.add(CorrectedResultOriginalEmptySuggestion(result.query, result.correction))
                    }
                    SearchCorrection.CorrectionExists -> {
                        results.add(CorrectionExistSuggestion(result.correction))
                    }
                }
            }

            results.addAll(result.items)
            listView?.set(results, result, query?.isBlank() ?: false)
        }
    }

    /**
     * No results produce an error dialog with only the report button, with no retry offered.
     */
    override fun showNoResultsAvailable(massagedQuery: String) {
        val message = getString(R.string.search_no_results, massagedQuery)
        showError(message, false, true)
    }

    /**
     * A POI chosen by the presenter is returned to the target at once.
     */
    override fun selectPoi(poi: IPoi) {
        onPoiPicked(poi)
    }

    override fun clearView() {
        listView?.hideOnlineSearchStatus()
    }

    override fun clearResults() {
        listView?.clear()
    }

    /**
     * Highlight requests cause no visible change in this fragment.
     */
    override fun highlightArea(bboxInMerc: RectD) {
    }

    override fun highlightResult(result: SearchResult) {
    }

    override fun clearInputFocus() {
        view?.searchView?.clearSearchFocus()
    }

    /**
     * An exact match ends the pick immediately, and the bounding box is ignored.
     */
    override fun showExactMatch(poi: IPoi, bbox: RectD?) {
        onPoiPicked(poi)
    }

    override fun highlightPoi(poi: IPoi) {
    }

    /**
     * Sends the target an Intent carrying PICK_RESULT_SELECTED, the POI, the request code and the
     * hint. A missing target or one of the wrong type is only logged. The picker is closed in
     * every case.
     */
    override fun onPoiPicked(poi: IPoi) {
        val intent = Intent(pickAction)
        intent.putExtra(EXTRA_PICK_RESULT, PICK_RESULT_SELECTED)
        intent.putExtra(EXTRA_PICKED_POI, poi)
        intent.putExtra(EXTRA_PICK_REQUEST_CODE, pickRequestCode)
        intent.putExtra(EXTRA_PICK_HINT, pickHint)

        try {
            val poiPickAble = targetFragment as IPoiPickAbleFragment
            poiPickAble.onPoiPicked(intent)
        } catch (e: ClassCastException) {
            logD("Poi pick requested, but target fragment isn't poi pick able!\n $e")
        } catch (e: NullPointerException) {
            logD("Poi pick requested, but target fragment is not set!\n $e")
        }

        flowController.closeSearchPicker()
    }

    /**
     * Same Intent as a pick but with PICK_RESULT_CANCELED and no POI extra. It does not close the
     * picker, because onBack goes on with the back navigation.
     */
    private fun onPickCanceled() {
        val intent = Intent(pickAction)
        intent.putExtra(EXTRA_PICK_RESULT, PICK_RESULT_CANCELED)
        intent.putExtra(EXTRA_PICK_REQUEST_CODE, pickRequestCode)
        intent.putExtra(EXTRA_PICK_HINT, pickHint)

        try {
            val poiPickAble = targetFragment as IPoiPickAbleFragment
            poiPickAble.onPoiPicked(intent)
        } catch (e: ClassCastException) {
            logD("Poi pick requested, but target fragment isn't poi pick able!\n $e")
        } catch (e: NullPointerException) {
            logD("Poi pick requested, but target fragment is not set!\n $e")
        }
    }

    /**
     * Called when this fragment is itself a pick target, as with the map picker opened from
     * onPickLocationClicked. The Intent is not acted on.
     */
    override fun onPoiPicked(pickedPoiIntent: Intent) {
        // do nothing
    }

    override fun onSearchInputOpened() {
    }

    /**
     * Pads the root below the status bar. Without UI constants the padding is 0.
     */
    private fun applyTopOffset() {
        val statusBarHeight = appUiConstants?.statusBarHeight ?: 0
        view?.root?.setPaddingTop(statusBarHeight)
    }

    /**
     * The history-detail callbacks close the detail screen first, then reuse the list listener, so
     * a choice there behaves exactly like the same tap in the list.
     */
    override fun onRouteClicked(item: IPoi) {
        flowController.closeSearchHistoryDetail()
        searchListener?.onRouteClicked(item)
    }

    override fun onHistoryPoiClicked(item: IPoi, dataInfo: DataInfo) {
        flowController.closeSearchHistoryDetail()
        searchListener?.onHistoryPoiClicked(item, dataInfo)
    }

    override fun onHistoryQueryClicked(item: String, submit: Boolean) {
        flowController.closeSearchHistoryDetail()
        searchListener?.onHistoryQueryClicked(item, submit)
    }

    /**
     * Lets the presenter reload history after the detail screen changed it.
     */
    override fun onHistoryChanged() {
        searchPresenter?.onSearchHistoryChanged()
    }

    /**
     * Turns list clicks into presenter calls or a finished pick. Most handlers clear focus first
     * so the keyboard closes before results or the next screen appear.
     */
    private inner class InternalSearchListener : ISearchListView.OnItemClickedListener {
        override fun onFillQuery(query: String) {
            view?.searchView?.query = query
            searchPresenter?.queryChanged(query)
        }

        /**
         * The POI is saved to history before the pick, because onPoiPicked closes the picker.
         */
        override fun onHistoryPoiClicked(item: IPoi, dataInfo: DataInfo) {
            view?.searchView?.clearSearchFocus()
            searchPresenter?.savePoiIntoHistory(item)
            onPoiPicked(item)
        }

        override fun onHistoryQueryClicked(item: String, submit: Boolean) {
            view?.searchView?.query = item
            searchPresenter?.submitHistoryQuery(item, submit)
        }

        override fun onHistoryDeleteItem(item: SearchHistoryItem) {
            searchPresenter?.deleteHistoryItem(item)
        }

        /**
         * A route tap is handled as a plain POI tap, so it is saved to history and returned as the
         * pick.
         */
        override fun onRouteClicked(item: IPoi) {
            view?.searchView?.clearSearchFocus()
            onPoiClicked(item)
        }

        override fun onCategoryClicked(item: CategorySuggestion) {
            view?.searchView?.clearSearchFocus()
            searchPresenter?.submitCategory(item)
        }

        override fun onCorrectionClicked(item: CorrectionExistSuggestion) {
            view?.searchView?.clearSearchFocus()
            searchPresenter?.submitCorrection(item)
        }

        override fun onCorrectionClicked(item: CorrectedResultSuggestion) {
            view?.searchView?.clearSearchFocus()
            searchPresenter?.submitCorrection(item)
        }

        override fun onPoiClicked(item: IPoi, dataInfo: DataInfo) {
            view?.searchView?.clearSearchFocus()
            searchPresenter?.savePoiIntoHistory(item)
            onPoiPicked(item)
        }

        /**
         * Only MyMapsSuggestion items are written to history, and other IMyMapsSuggestion types
         * are returned without saving. Either way the suggestion's POI becomes the pick.
         */
        override fun onMyMapsItemClicked(item: IMyMapsSuggestion, dataInfo: DataInfo) {
            view?.searchView?.clearSearchFocus()

            val poi = item.poi

            if (item is MyMapsSuggestion) {
                searchPresenter?.savePoiIntoHistory(poi)
            }

            onPoiPicked(poi)
        }

        override fun onLoginClicked() {
            searchPresenter?.requestLogin()
        }

        /**
         * Opens the map picker with this fragment as the target, showing the same hint text.
         */
        override fun onPickLocationClicked() {
            flowController.requestPoiPickFromMap(getString(pickHint), this@SearchPickFragment)
        }

        override fun onPhoneClicked(item: SearchResultItem) {
            searchPresenter?.requestPhoneCall(item.note)
        }

        override fun onWebClicked(item: SearchResultItem) {
            searchPresenter?.requestWebView(item.webUrl)
        }

        /**
         * Each action logs its own button-click stat before acting. Showing all history also hides
         * the keyboard after the detail screen is opened.
         */
        override fun onActionClicked(actionType: ActionType) {
            when (actionType) {
                ActionType.CATEGORIES_SHOW_MORE -> {
                    mapStats?.logButtonClicked("poipicker_categories_more")
                    searchPresenter?.showAllCategories()
                }
                ActionType.CATEGORIES_SHOW_LESS -> {
                    mapStats?.logButtonClicked("poipicker_categories_less")
                    searchPresenter?.showLessCategories()
                }
                ActionType.HISTORY_SHOW_ALL -> {
                    mapStats?.logButtonClicked("poipicker_history_all")
                    flowController.showSearchHistoryDetail(this@SearchPickFragment, false, true)
                    flowController.closeKeyboard()
                }
            }
        }

        /**
         * Nothing happens, not even the stat, unless the item has a booking URL.
         */
        override fun onBookingReserveClicked(item: SearchResultItem) {
            item.bookingHint?.url?.let {
                searchComponent?.mapStats?.logSearchBookingReserveClickEvent(item)
                searchPresenter?.requestWebView(it)
            }
        }

        /**
         * An idle status starts the online search, and a failed one retries. While the online
         * search is still running the tap is ignored.
         */
        override fun onSearchStatusClicked(item: SearchStatusSuggestion) {
            if (!item.onlineInProgress && !item.failed) {
                searchPresenter?.submitOnlineSearch()
            } else if (item.failed) {
                searchPresenter?.retrySearch()
            }
        }
    }

    /**
     * Keys shared by the argument Bundle and the result Intent. EXTRA_PICK_REQUEST_CODE and
     * EXTRA_PICK_HINT appear in both.
     */
    companion object {
        const val EXTRA_PICK_REQUEST_CODE = "pickRequestCode"
        const val EXTRA_PICK_RESULT = "pickResult"
        const val EXTRA_PICKED_POI = "pickedPoi"
        const val EXTRA_PICK_HINT = "pickHint"

        const val EXTRA_SEARCH_FLAGS = "pickFlags"

        const val EXTRA_PICK_ACTION = "pickAction"

        /**
         * Separate bits, so they can be combined. For example, 0x4 or 0x2 = 0x6 asks for both the
         * current-location and the home/work shortcuts.
         */
        const val FLAG_SUGGEST_CURRENT_LOCATION = 0x4
        const val FLAG_SUGGEST_HOMEWORK = 0x2
        const val FLAG_SUGGEST_CATEGORIES = 0x8

        /**
         * Value of EXTRA_PICK_RESULT in the Intent sent to the target.
         */
        const val PICK_RESULT_SELECTED = 0
        const val PICK_RESULT_CANCELED = -1

        /**
         * The target must be a Fragment as well as an IPoiPickAbleFragment, otherwise the cast
         * throws. The request code goes into the arguments, while setTargetFragment always gets 0.
         */
        fun createPoiPickInstance(actionName: String, requestCode: Int, hintResource: Int,
                                  flags: Int, target: IPoiPickAbleFragment) : SearchPickFragment {
            val f = SearchPickFragment()
            f.setTargetFragment(target as Fragment, 0)
            val args = Bundle()
            args.putString(EXTRA_PICK_ACTION, actionName)
            args.putInt(EXTRA_PICK_REQUEST_CODE, requestCode)
            args.putInt(EXTRA_PICK_HINT, hintResource)
            args.putInt(EXTRA_SEARCH_FLAGS, flags)
            f.arguments = args
            return f
        }
    }
}
