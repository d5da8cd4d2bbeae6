/*
 * Shows a web page given by a title, a URL and optional request headers carried in fragment
 * arguments: createInstance packs them into the Bundle and onCreate copies them into the view
 * model. The view and the view actions come through Dagger Lazy, so each is created on first
 * access and reused afterwards.
 */
package cz.obrirel.mapy.web

import android.os.Bundle
import androidx.fragment.app.viewModels
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.web.view.IWindyWebViewActions
import cz.obrirel.mapy.web.view.WindyWebView
import cz.obrirel.mapy.web.viewmodel.IWindyWebViewModel
import cz.obrirel.mapy.web.viewmodel.WindyWebViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject

/**
 * Web fragment showing the page given by title, url and optional headers in its arguments.
 */
@AndroidEntryPoint
class WindyWebFragment : Hilt_WindyWebFragment() {

    override val viewModel: IWindyWebViewModel by viewModels<WindyWebViewModel>()

    @Inject
    lateinit var _view: Lazy<WindyWebView>
    override val bindableView: IBindableView<IWindyWebViewModel, IWindyWebViewActions> get() = _view.get()

    @Inject
    lateinit var _viewActions: Lazy<IWindyWebViewActions>
    override val viewActions get() = _viewActions.get()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // If arguments are null, title and url fall back to empty strings and headers to null.
        arguments.let { args ->
            viewModel.title = args?.getString(EXTRA_TITLE, "").orEmpty()
            viewModel.url = args?.getString(EXTRA_URL, "").orEmpty()
            // The safe cast gives null when the key is absent or the value is not a HashMap; the
            // key and value types are not checked at runtime.
            viewModel.headers = args?.getSerializable(EXTRA_HEADERS) as? HashMap<String, String>
        }
    }

    companion object {

        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"
        private const val EXTRA_HEADERS = "headers"

        /**
         * Create a new instance of [WindyWebFragment].
         */
        fun createInstance(
            title: String,
            url: String,
            headers: HashMap<String, String>? = null
        ) = WindyWebFragment().withArgs {
            putString(EXTRA_TITLE, title)
            putString(EXTRA_URL, url)
            // Null headers leave the key out, which onCreate then reads back as null.
            if (headers != null) {
                putSerializable(EXTRA_HEADERS, headers)
            }
        }
    }
}
