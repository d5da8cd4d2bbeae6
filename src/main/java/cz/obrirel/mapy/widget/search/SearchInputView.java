/*
 * A search field built on AutoCompleteTextView. It can show its suggestion dropdown with an empty
 * query, skips one request to dismiss that dropdown, and uses the Back key, caught before the IME,
 * to drop focus and optionally tell a listener. Setters set the flags that steer each override.
 */
package cz.obrirel.mapy.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;

public class SearchInputView extends AutoCompleteTextView {

    private boolean mDropdownVisibleWithoutQuery = false;
    private boolean mDropdownDismissEnabled = false;
    private boolean mAutoReplaceText = true;
    private boolean mClearOnBackKey = true;

    private OnSearchInputFocusListener mOnSearchInputFocusListener;


    public SearchInputView(Context context) {
        super(context);
    }

    public SearchInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean enoughToFilter() {
        // When the flag is set, filtering runs even on empty text. Otherwise the text length must
        // reach the threshold: with a threshold of 2, "a" returns false.
        return mDropdownVisibleWithoutQuery || getText().length() >= getThreshold();
    }

    public void setDropdownVisibleWithoutQuery(boolean visible) {
        mDropdownVisibleWithoutQuery = visible;
    }

    @Override
    public void dismissDropDown() {
        // A request is ignored while the flag is false, and then the flag is set to true. Since
        // the flag starts false, the first dismiss after construction, or after
        // enableDropdownDismiss(false), is skipped and later requests go through.
        if (mDropdownDismissEnabled) super.dismissDropDown();
        mDropdownDismissEnabled = true;
    }

    void enableDropdownDismiss(boolean enable) {
        mDropdownDismissEnabled = enable;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back key while focused, unless a query-driven popup is showing.
        if ((mDropdownVisibleWithoutQuery || !isPopupShowing()) && keyCode == KeyEvent.KEYCODE_BACK && hasFocus()) {
            clearFocus();

            // Even here dismissDropDown may be skipped if the dismiss flag is off. Listener
            // callbacks fire only on this path, focus-cleared first and then back-key.
            if (mClearOnBackKey) {
                dismissDropDown();

                if (mOnSearchInputFocusListener != null) {
                    mOnSearchInputFocusListener.onSearchInputFocusCleared();
                    mOnSearchInputFocusListener.onBackKeyClear();
                }
            }
            // Returning true while disabled consumes the Back key. When enabled it returns false,
            // so normal key handling continues.
            return !isEnabled();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back while a popup shows only drops focus, then falls through to the superclass
            // handling below.
            clearFocus();
        }

        // This re-arms dismissal, so the next dismissDropDown call takes effect.
        enableDropdownDismiss(true);
        return super.onKeyPreIme(keyCode, event);
    }

    public void setClearOnBackKey(boolean clearOnBackKey) {
        mClearOnBackKey = clearOnBackKey;
    }

    public void setAutoReplaceText(boolean autoReplaceText) {
        mAutoReplaceText = autoReplaceText;
    }

    public void setOnSearchInputFocusListener(OnSearchInputFocusListener onSearchInputFocusListener) {
        mOnSearchInputFocusListener = onSearchInputFocusListener;
    }

    @Override
    protected void replaceText(CharSequence text) {
        // A chosen suggestion is written into the field only when the view is enabled and
        // auto-replace is on; otherwise the typed text stays.
        if (isEnabled() && mAutoReplaceText) {
            super.replaceText(text);
        }
    }

    public interface OnSearchInputFocusListener {
        void onSearchInputFocusCleared();

        void onBackKeyClear();
    }
}
