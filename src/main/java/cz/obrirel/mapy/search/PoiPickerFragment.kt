/*
 * Hosts POI search in picking mode. The factory stores the action, request code, hint, flags,
 * purpose and the caller's result key in arguments, and the getters read them back with defaults.
 * The view model, view and actions are injected lazily. On create, the fragment registers itself
 * as a pick result listener. A picked POI closes search and is forwarded under the caller's key
 * together with the argument values. A non-null voice query starts a search in the current map
 * space.
 */
package cz.obrirel.mapy.search

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.launch
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.libmapy.MapContext
import cz.obrirel.mapy.R
import cz.obrirel.mapy.flow.PoiPickResult
import cz.obrirel.mapy.flow.PoiPickResultListener
import cz.obrirel.mapy.flow.setPoiPickResult
import cz.obrirel.mapy.flow.setPoiPickResultListener
import cz.obrirel.mapy.kexts.withMapSpaceInfo
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.search.view.IPoiPickerView
import cz.obrirel.mapy.search.view.ISearchViewActions
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment for picking POI
 */
@AndroidEntryPoint
class PoiPickerFragment : Hilt_PoiPickerFragment(),
    PoiPickResultListener,
    ISearchCloseAction, ISearchVoiceAction {

    companion object {

        const val EXTRA_PICK_ACTION = "pickAction"
        const val EXTRA_PICK_REQUEST_CODE = "pickRequestCode"
        const val EXTRA_PICK_HINT = "pickHint"
        const val EXTRA_SEARCH_FLAGS = "pickFlags"
        const val EXTRA_SEARCH_PURPOSE = "searchPurpose"
        const val EXTRA_POI_PICK_REQUEST_KEY = "poiPickRequestKey"

        /**
         * Each flag is a single bit starting at 2 (1 shl 1), so flags can be OR-ed together; for
         * example, homework plus categories is 2 or 8, which gives 10.
         */
        const val FLAG_SUGGEST_HOMEWORK = 1 shl 1
        const val FLAG_SUGGEST_CURRENT_LOCATION = 1 shl 2
        const val FLAG_SUGGEST_CATEGORIES = 1 shl 3

        /**
         * Creates POI pick fragment using factory method
         *
         * @param action Arbitrary action string (you can expect this after result)
         * @param hint Hint string resource used instead of default
         * @param flags Suggestion flags
         * @param poiPickResultListener Result listener
         */
        fun createPoiPickInstance(
            action: String,
            requestCode: Int,
            @StringRes hint: Int,
            flags: Int,
            searchPurpose: ISearchStats.SearchPurpose,
            poiPickResultListener: PoiPickResultListener
        ): PoiPickerFragment {

            return PoiPickerFragment().withArgs {

                putString(EXTRA_PICK_ACTION, action)
                putInt(EXTRA_PICK_REQUEST_CODE, requestCode)
                putInt(EXTRA_PICK_HINT, hint)
                putInt(EXTRA_SEARCH_FLAGS, flags)
                putSerializable(EXTRA_SEARCH_PURPOSE, searchPurpose)
                // Only the listener's key is stored, not the listener itself; forwardPoiPick reads
                // this key to send the result back.
                putString(EXTRA_POI_PICK_REQUEST_KEY, poiPickResultListener.poiPickRequestKey)
            }
        }
    }

    @Inject
    @PoiPicker
    lateinit var _viewModel: Lazy<ISearchViewModel>

    /**
     * Resolved through the Lazy on each read, and the first access creates the instance.
     */
    override val viewModel: ISearchViewModel get() = _viewModel.get()

    @Inject
    lateinit var _bindableView: Lazy<IPoiPickerView>

    override val bindableView: IBindableView<ISearchViewModel, ISearchViewActions> get() = _bindableView.get()

    @Inject
    @PoiPicker
    lateinit var _viewActions: Lazy<ISearchViewActions>

    override val viewActions: ISearchViewActions get() = _viewActions.get()

    @Inject
    lateinit var mapContextLiveData: LiveData<MapContext>

    /**
     * Registered in a property initializer, during construction, because activity result launchers
     * must be registered before the fragment is created.
     */
    private val voiceSearchLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(VoiceSearchContract(),
        this::onVoiceQuery
    )

    override val poiPickRequestKey: String = "PoiPickerFragment_PoiPickRequestKey"
    /**
     * Called with a delivered pick result: it closes search first, then forwards that result's POI
     * under the key this fragment was created with.
     */
    override val poiPickedAction: (PoiPickResult) -> Unit =  {

        viewActions.closeSearch()
        forwardPoiPick(it.poi)
    }

    /**
     * Pick action passed in arguments
     *
     * Defaults to empty string
     */
    val pickAction: String get() = arguments?.getString(EXTRA_PICK_ACTION).orEmpty()

    /**
     * Search purpose for logging
     */
    val searchPurpose: ISearchStats.SearchPurpose get() {

        // A missing argument, or a value of another type, falls back to NotLoggedScreen.
        return arguments?.getSerializable(EXTRA_SEARCH_PURPOSE) as? ISearchStats.SearchPurpose
            ?: ISearchStats.SearchPurpose.NotLoggedScreen
    }

    /**
     * Pick request code
     */
    val pickRequestCode: Int get() = arguments?.getInt(EXTRA_PICK_REQUEST_CODE) ?: 0

    /**
     * Hint resource id
     *
     * Defaults to R.string.search_hint
     */
    @get:StringRes
    val pickHintResId: Int get() = arguments?.getInt(EXTRA_PICK_HINT) ?: R.string.search_hint

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Registers this fragment as a pick result listener, whose poiPickedAction handles
        // incoming results.
        setPoiPickResultListener(this)
    }

    fun forwardPoiPick(poi: PoiDescription) {

        // With no arguments or no stored key, nothing is delivered; otherwise the result carries
        // the POI plus the action, hint and request code read from the arguments.
        arguments?.getString(EXTRA_POI_PICK_REQUEST_KEY)?.let {
            setPoiPickResult(
                it, PoiPickResult(
                    poi, pickAction, pickHintResId,
                    pickRequestCode
                )
            )
        }
    }

    /**
     * Delegates to the flow controller to dismiss the picker.
     */
    override fun closeSearch() = flowController.closePoiPicker()

    override fun requestVoiceSearch(){
        // Launches the voice contract with no input, and the recognized text comes back through
        // onVoiceQuery.
        voiceSearchLauncher.launch()
    }

    private fun onVoiceQuery(query: String?) {

        // A null query starts no search.
        query?.let {

            // Searches with the query and the map space info supplied by withMapSpaceInfo, marking
            // the input source as Voice.
            mapContextLiveData.withMapSpaceInfo { mapSpaceInfo ->

                viewModel.requestSearch(mapSpaceInfo,
                    it,
                    false,
                    false,
                    ISearchStats.InputSource.Voice
                )
            }
        }
    }
}
