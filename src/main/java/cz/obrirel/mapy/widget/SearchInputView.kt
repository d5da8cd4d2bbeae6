/*
 * Keeps a Query object and a search text field in sync inside an inflated search toolbar layout.
 * Typing and cursor moves go through the text watcher and selection callback, which rebuild _query
 * with createUpdatedQuery and then write it back with updateInput. updateInput raises
 * autoQueryChange while it edits the field, so those listeners ignore their own echo. Query
 * changes, submits, input opening and voice clicks are reported both to the callbacks interface
 * and to the matching lambda properties.
 */
package cz.obrirel.mapy.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import cz.obrirel.kommons.kexts.getVisible
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.databinding.LayoutSearchToolbarBinding
import cz.obrirel.mapy.search.Query
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.viewbinding.viewbindadapters.setBold
import cz.obrirel.mapy.viewbinding.viewbindadapters.setHtmlText

class SearchInputView : FrameLayout {

    /**
     * Set in every constructor before initComponents runs; any accessor that reads it before that
     * throws.
     */
    private lateinit var view: LayoutSearchToolbarBinding

    var callbacks: ISearchViewCallbacks? = null

    /**
     * Starts as an empty Query; internal edits assign it directly and then call updateInput
     * themselves.
     */
    private var _query: Query = Query("")
    var query: Query
        get() = _query
        set(value) {
            // Assigning query from outside redraws the field at once, moving the caret to the new
            // cursorIndex.
            _query = value
            updateInput(value)
        }

    /**
     * True only while updateInput edits the field, so text and selection events caused by it do
     * not rebuild _query or call updateInput again, which would recurse.
     */
    internal var autoQueryChange = false

    var hint : String
        get() = view.input.hint.toString()
        set(value) {
            view.input.hint = value
        }

    var onQueryChangedCallback: ((query: Query) -> Unit)? = null
            set(value) {
                field = value
            }

    var onQuerySubmittedCallback: ((query: Query) -> Unit)? = null
            set(value) {
                field = value
            }

    var onInputActivated: (() -> Unit)? = null
        set(value) {
            field = value
        }

    var onVoiceSearchClicked: (() -> Unit)? = null
            set(value) {
                field = value
            }

    var onInputClearCallback: (() -> Unit)? = null
            set(value) {
                field = value
            }

    var inputElevation : Float
        get() {
            return view.floatingToolbar.elevation
        }
        set(value) {
            view.floatingToolbar.elevation = value
        }

    var searchIconEnabled : Boolean
        get() {
            return view.icon.getVisible()
        }
        set(value) {
            view.icon.setVisible(value)
        }

    var searchButtonEnabled : Boolean
        get() {
            return view.searchButton.getVisible()
        }
        set(value) {
            view.searchButton.setVisible(value)
        }

    /**
     * if input is focused
     */
    fun isSearchFocused(): Boolean {
        return view.input.isFocused
    }

    fun getSearchButton(): View {
        return view.searchButton
    }

    fun getVoiceSearchButton(): View {
        return view.voiceSearchButton
    }

    fun getCloseButton(): View {
        return view.closeButton
    }

    constructor(context: Context) : super(context)
    {
        view = LayoutSearchToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        // Secondary constructor bodies run after all property initializers, so this assignment is
        // not overwritten by the false initializer further down; initComponents reads it right
        // after.
        voiceSearchAvailable = ContextUtils.isVoiceSearchAvailable(context)

        initComponents()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    {
        view = LayoutSearchToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        voiceSearchAvailable = ContextUtils.isVoiceSearchAvailable(context)

        initComponents()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        view = LayoutSearchToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        voiceSearchAvailable = ContextUtils.isVoiceSearchAvailable(context)

        initComponents()
    }

    fun setNavigationIcon(icon: Drawable, contentDescription : String) {
        view.icon.setImageDrawable(icon)
        view.icon.contentDescription = contentDescription
    }

    fun setNavigationClickListener(listener: OnClickListener) {
        view.icon.setOnClickListener(listener)
    }

    fun openSearchInput() {
        // For a non-empty query the caret is collapsed at the stored cursorIndex before focusing;
        // an empty query keeps the field's own selection.
        if (!query.isQueryEmpty())
            view.input.setSelection(_query.cursorIndex, _query.cursorIndex)

        view.input.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view.input, InputMethodManager.SHOW_IMPLICIT)
    }

    fun clearSearchFocus() {
        view.input.clearFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.input.windowToken, 0)
    }

    fun setInputBackground(resId: Int) {
        view.floatingToolbar.setBackgroundResource(resId)
    }

    private var isOnTextChangeEnabled = true
    private var voiceSearchAvailable = false

    private fun initComponents() {
        // Only the IME search action submits the current _query and returns true to consume it;
        // other actions return false and get default handling.
        view.input.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                callbacks?.onQuerySubmitted(_query)
                onQuerySubmittedCallback?.invoke(_query)
                true
            }
            else {
                false
            }
        }

        // Back pressed in the input drops focus and hides the keyboard rather than leaving the
        // field focused.
        view.input.setOnSearchInputFocusListener(object : InputView.OnSearchInputFocusListener {
            override fun onBackKeyClear() {
                clearSearchFocus()
            }

            override fun onSearchInputFocusCleared() {

            }
        })

        // Only the selection end is used as the cursor; with text "abc", end 3 updates the query
        // and end 5 is ignored.
        view.input.setSelectionChangeCallback { _, end ->
            if (!autoQueryChange) {
                if (end <= view.input.text.toString().length) {
                    _query = _query.createUpdatedQuery(view.input.text.toString(), end)
                    updateInput(_query)
                }
            }
        }

        view.floatingToolbar.setOnClickListener {
            openSearchInput()
        }

        view.searchButton.setOnClickListener {
            openSearchInput()
        }

        // Runs for every edit, including those made by updateInput, but only user edits rebuild
        // the query and notify listeners.
        view.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(sequence: CharSequence, p1: Int, p2: Int, p3: Int) {
                val query = sequence.toString()

                if (!autoQueryChange) {
                    // selectionEnd is read here as the new cursor, so the query records where the
                    // caret sits after the edit.
                    _query = _query.createUpdatedQuery(query, view.input.selectionEnd)
                    callbacks?.onQueryChanged(_query)
                    onQueryChangedCallback?.invoke(_query)

                    // Writes the rebuilt query back so bolding and caret follow the query's own
                    // rules.
                    updateInput(_query)
                }

                // Button visibility follows the raw text on every change; with empty text the
                // clear button hides and the voice button shows if voice search is available.
                view.clearButton.setVisible(query.isNotEmpty())

                isOnTextChangeEnabled = false
                view.voiceSearchButton.setVisible(voiceSearchAvailable && query.isEmpty())
            }

            override fun afterTextChanged(sequence: Editable) {

            }
        })

        // Only gaining focus is reported; losing focus does nothing here.
        view.input.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus)
                return@setOnFocusChangeListener

            callbacks?.onSearchInputOpened()
            onInputActivated?.invoke()
        }

        // The clear callback fires before the text is emptied; setText("") then passes through
        // onTextChanged as a user edit, so an empty query change is also reported.
        view.clearButton.setOnClickListener {
            onInputClearCallback?.invoke()
            view.input.setText("")
        }

        // Before any edit, visibility depends on availability alone; later edits also require
        // empty text.
        view.voiceSearchButton.setVisible(voiceSearchAvailable)
        view.voiceSearchButton.setOnClickListener {
            callbacks?.onVoiceSearchClicked()
            onVoiceSearchClicked?.invoke()
        }
    }

    /**
     * Set input to search view
     */
    internal fun updateInput(query: Query) {
        autoQueryChange = true
        // Placeholder mode draws prefix and postfix in bold and the placeholder in the hint color
        // as HTML, with bold styling of the whole field turned off.
        if (query.isPlaceholderVisible)
        {
            view.input.setBold(false)

            val textCode = "<font color=\"" + view.input.currentHintTextColor + "\">"

            val queryTmp = "<b>" + query.prefix + "</b> " + textCode + query.placeholder + "</font> <b>" + query.postfix + "</b>"
            view.input.setHtmlText(queryTmp)
        }
        else
        {
            // The field is rewritten only when its text differs, so an equal query leaves the
            // editable untouched.
            if (view.input.text.toString() != query.query) {
                view.input.editableText.clear()
                view.input.editableText.append(query.query)

                // If the editable still differs after clear and append, setText replaces the whole
                // text.
                if (view.input.text.toString() != query.query) {
                    view.input.setText(query.query)
                }
            }

            // Plain text is bold only when the query is non-empty.
            view.input.setBold(query.query.isNotEmpty())
        }

        // Both branches end with a collapsed caret at cursorIndex; the flag is reset afterwards so
        // the selection event this raises is ignored too.
        view.input.setSelection(query.cursorIndex, query.cursorIndex)
        autoQueryChange = false
    }
}
