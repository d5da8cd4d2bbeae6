/*
 * Hosts a floating search bar with an input field, clear and voice buttons and a leading icon, all
 * bound from an inflated layout, and reports user activity through the callbacks property. Each
 * constructor inflates the binding, checks whether voice search is available and then wires the
 * same listeners, so view must be assigned before anything reads query or hint. Typed text reaches
 * onQueryChanged as a Query, the keyboard search action reaches onQuerySubmitted, and gaining
 * focus reaches onSearchInputOpened. Text set through query is kept from onQueryChanged by the
 * autoQueryChange flag. openSearchInput and clearSearchFocus pair a focus change with showing or
 * hiding the soft keyboard.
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

import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.databinding.LayoutSearchToolbarBinding
import cz.obrirel.mapy.search.Query
import cz.obrirel.mapy.utils.ContextUtils

/**
 * Search floating toolbar allowing user to access different search sources (text, voice).
 */
class SearchView : FrameLayout {
	private lateinit var view: LayoutSearchToolbarBinding

	/**
	 * Raised only while the query setter runs setText, which calls onTextChanged synchronously, so
	 * text set in code skips onQueryChanged but still updates the buttons' visibility.
	 */
	private var autoQueryChange = false
	/**
	 * Read once per construction and reused by the text watcher; when false, each text change
	 * hides the voice button.
	 */
	private var voiceSearchAvailable = false

	/**
	 * Search view callbacks.
	 */
	var callbacks: ISearchViewCallbacks? = null

	/**
	 * Current search view input query.
	 */
	var query: String
		get() = view.input.text.toString()
		set(value) {
			// programmatic change, the onQueryChanged callback is not fired
			autoQueryChange = true

			view.input.setText(value)
			// Moves the cursor to the end; for example, setting "Praha" puts both selection ends
			// at 5.
			view.input.setSelection(value.length, value.length)

			autoQueryChange = false
		}

	/**
	 * Current search view input hint.
	 */
	var hint: String
		get() = view.input.hint.toString()
		set(value) {
			view.input.hint = value
		}

	constructor(context: Context) : super(context) {
		view = (LayoutSearchToolbarBinding.inflate(LayoutInflater.from(context), this, true))
		// Computed before the text watcher is added, because onTextChanged reads it to decide
		// whether the voice button is shown.
		voiceSearchAvailable = ContextUtils.isVoiceSearchAvailable(context)

		// Returning true consumes only the keyboard search action, and any other action falls
		// through to default handling. The submitted Query is built from the current input text.
		view.input.setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				callbacks?.onQuerySubmitted(Query(query))
				true
			} else false
		}

		view.input.onSearchInputFocusListener = object : InputView.OnSearchInputFocusListener {
			override fun onSearchInputFocusCleared() {}

			// When the input reports onBackKeyClear, focus is dropped and the keyboard hidden.
			override fun onBackKeyClear() {
				clearSearchFocus()
			}
		}

		view.floatingToolbar.setOnClickListener {
			openSearchInput()
		}

		view.input.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(editable: Editable) {
				// do nothing
			}

			override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
				// do nothing
			}

			override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
				val str = charSequence.toString()
				if (!autoQueryChange) {
					callbacks?.onQueryChanged(Query(str))
				}

				view.clearButton.setVisible(str.isNotEmpty())
				// The clear and voice buttons take turns: with text, only clear shows, and with
				// empty text, voice shows if it is available. For example, typing "a" hides voice
				// and shows clear.
				view.voiceSearchButton.setVisible(voiceSearchAvailable && str.isEmpty())
			}
		})

		view.input.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				callbacks?.onSearchInputOpened()
			}
		}

		view.clearButton.setOnClickListener {
			// Not guarded by autoQueryChange, so clearing also sends onQueryChanged with an empty
			// Query.
			view.input.setText("")
		}

		if (voiceSearchAvailable) {
			view.voiceSearchButton.setVisible(true)
			view.voiceSearchButton.setOnClickListener {
				callbacks?.onVoiceSearchClicked()
			}
		}
	}

	/**
	 * Repeats the first constructor's setup, so any change to the wiring must be made in all three
	 * constructors.
	 */
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		view = (LayoutSearchToolbarBinding.inflate(LayoutInflater.from(context), this, true))
		voiceSearchAvailable = ContextUtils.isVoiceSearchAvailable(context)

		view.input.setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				callbacks?.onQuerySubmitted(Query(query))
				true
			} else false
		}

		view.input.onSearchInputFocusListener = object : InputView.OnSearchInputFocusListener {
			override fun onSearchInputFocusCleared() {}

			override fun onBackKeyClear() {
				clearSearchFocus()
			}
		}

		view.floatingToolbar.setOnClickListener {
			openSearchInput()
		}

		view.input.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(editable: Editable) {
				// do nothing
			}

			override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
				// do nothing
			}

			override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
				val str = charSequence.toString()
				if (!autoQueryChange) {
					callbacks?.onQueryChanged(Query(str))
				}

				view.clearButton.setVisible(str.isNotEmpty())
				view.voiceSearchButton.setVisible(voiceSearchAvailable && str.isEmpty())
			}
		})

		view.input.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				callbacks?.onSearchInputOpened()
			}
		}

		view.clearButton.setOnClickListener {
			view.input.setText("")
		}

		if (voiceSearchAvailable) {
			view.voiceSearchButton.setVisible(true)
			view.voiceSearchButton.setOnClickListener {
				callbacks?.onVoiceSearchClicked()
			}
		}
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		view = (LayoutSearchToolbarBinding.inflate(LayoutInflater.from(context), this, true))
		voiceSearchAvailable = ContextUtils.isVoiceSearchAvailable(context)

		view.input.setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				callbacks?.onQuerySubmitted(Query(query))
				true
			} else false
		}

		view.input.onSearchInputFocusListener = object : InputView.OnSearchInputFocusListener {
			override fun onSearchInputFocusCleared() {}

			override fun onBackKeyClear() {
				clearSearchFocus()
			}
		}

		view.floatingToolbar.setOnClickListener {
			openSearchInput()
		}

		view.input.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(editable: Editable) {
				// do nothing
			}

			override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
				// do nothing
			}

			override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
				val str = charSequence.toString()
				if (!autoQueryChange) {
					callbacks?.onQueryChanged(Query(str))
				}

				view.clearButton.setVisible(str.isNotEmpty())
				view.voiceSearchButton.setVisible(voiceSearchAvailable && str.isEmpty())
			}
		})

		view.input.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				callbacks?.onSearchInputOpened()
			}
		}

		view.clearButton.setOnClickListener {
			view.input.setText("")
		}

		if (voiceSearchAvailable) {
			view.voiceSearchButton.setVisible(true)
			view.voiceSearchButton.setOnClickListener {
				callbacks?.onVoiceSearchClicked()
			}
		}
	}

	/**
	 * Set navigation icon for leading menu item of the toolbar.
	 */
	fun setNavigationIcon(icon: Drawable, contentDescription: String) {
		view.icon.setImageDrawable(icon)
		view.icon.contentDescription = contentDescription
	}

	/**
	 * Set navigation click listener for leading menu item of the toolbar.
	 */
	fun setNavigationClickListener(listener: View.OnClickListener) {
		view.icon.setOnClickListener(listener)
	}

	/**
	 * Open search input.
	 */
	fun openSearchInput() {
		if (query.isNotEmpty()) {
			// Puts the cursor after the existing text so typing appends to it; with empty text the
			// call is skipped.
			view.input.setSelection(query.length, query.length)
		}

		// If the input did not already have focus, the focus listener fires onSearchInputOpened
		// before the keyboard is requested.
		view.input.requestFocus()
		val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		manager.showSoftInput(view.input, InputMethodManager.SHOW_IMPLICIT)
	}

	/**
	 * Clear search input focus.
	 */
	fun clearSearchFocus() {
		view.input.clearFocus()
		val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		// The keyboard is hidden through the input's window token, with no flags.
		manager.hideSoftInputFromWindow(view.input.windowToken, 0)
	}
}
