/*
 * Wraps EditText listeners in lambdas: text changes arrive as Strings, an Enter key-down press
 * delivers the current text as a query, and InputMethodManager shows or hides the soft keyboard.
 */
package cz.obrirel.kommons.kexts

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

inline fun EditText.onTextChanged(crossinline listener: (String) -> Unit) {
    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int,
                                       count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int,
                                   before: Int, count: Int) {
            // Fires on every edit, including programmatic setText; a null sequence would yield the
            // text "null".
            listener(s.toString())
        }
    }
    addTextChangedListener(textWatcher)
}

inline fun EditText.onQuerySubmited(allowBlank: Boolean =
                                            false, crossinline callback: (query: String) -> Unit) {
    // Only key-down Enter events count; IME action buttons that send no KeyEvent return false and
    // fall through to default handling.
    setOnEditorActionListener { view, actionId, event ->
        if ((event != null && (event.keyCode == KeyEvent.KEYCODE_ENTER)) &&
            (event.action == KeyEvent.ACTION_DOWN)) {
            val text = view.text.toString()
            if (!text.isBlank() || allowBlank) {
                callback(text)
            }
            // The press is consumed even when a blank query is suppressed because allowBlank is
            // false.
            true
        } else {
            false
        }
    }
}

fun EditText.openKeyboard() {
    val inputManager = context.getSystemService(Context
        .INPUT_METHOD_SERVICE)
            as InputMethodManager
    inputManager.showSoftInput(this, 0)
}

fun EditText.closeKeyboard() {
    val inputManager = context.getSystemService(Context
        .INPUT_METHOD_SERVICE)
            as InputMethodManager
    inputManager.hideSoftInputFromWindow (this.windowToken,
        0)
}
