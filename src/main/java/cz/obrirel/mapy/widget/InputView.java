package cz.obrirel.mapy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text field of the search toolbar. The back key while it has focus clears the focus and tells the
 * {@link OnSearchInputFocusListener}; selection changes go to the selection callback.
 */
public class InputView extends AppCompatEditText {

    private OnSearchInputFocusListener mOnSearchInputFocusListener;
    private Function2<Integer, Integer, Unit> mSelectionChangeCallback;

    public InputView(Context context) {
        super(context);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnSearchInputFocusListener getOnSearchInputFocusListener() {
        return mOnSearchInputFocusListener;
    }

    public void setOnSearchInputFocusListener(OnSearchInputFocusListener onSearchInputFocusListener) {
        mOnSearchInputFocusListener = onSearchInputFocusListener;
    }

    /**
     * @param callback gets the selection's start and end after every change
     */
    public void setSelectionChangeCallback(Function2<Integer, Integer, Unit> callback) {
        mSelectionChangeCallback = callback;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // also called from the super constructor, before the callback can be set
        if (mSelectionChangeCallback != null) {
            mSelectionChangeCallback.invoke(selStart, selEnd);
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && hasFocus()) {
            clearFocus();
            if (mOnSearchInputFocusListener != null) {
                mOnSearchInputFocusListener.onSearchInputFocusCleared();
                mOnSearchInputFocusListener.onBackKeyClear();
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface OnSearchInputFocusListener {
        void onSearchInputFocusCleared();

        void onBackKeyClear();
    }
}
