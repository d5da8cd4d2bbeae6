/*
 * A collapsible search widget that inflates its own layout, finds the text input and the search,
 * clear and voice buttons, and styles them from XML attributes. Every edit to the input goes
 * through SearchViewListener into onQueryTextChanged. That method switches the clear and voice
 * buttons, expands the input when text is set while it is inactive, and forwards the text to the
 * query listener. Submits go through onQueryTextSubmit, and the queries are stored only if the
 * listener accepts them. mIconified, mInputActive and the two stored queries are shared by all
 * paths. Losing focus can restore the stored input query and collapse the view back to the search
 * button.
 */
package cz.obrirel.mapy.widget.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cz.obrirel.mapy.R;

/**
 * Widget with handy editable text input, search and clear button.
 */
public class SearchView extends RelativeLayout {

    /**
     * Listener for text changes in {@link cz.obrirel.mapy.widget.search.SearchView}
     */
    public interface OnQueryTextListener {

        /**
         * Return true to accept the query; only then are the queries stored, focus cleared and the
         * view possibly collapsed.
         */
        boolean onQueryTextSubmit(String query);

        /**
         * Called only while the input is active, expanded and not inside setQuery; the return
         * value is ignored.
         */
        boolean onQueryTextChange(String newText);

        /**
         * Receives mInputActive as it was when the query was cleared.
         */
        void onQueryCleared(boolean closingSearchView);

        /**
         * Forwarded from the input's back-key clear through SearchViewListener.
         */
        void onBackKeyClear();

        /**
         * Called as the last step of every focus clear, after any restore or collapse.
         */
        void onQueryTextFocusCleared();
    }

    /**
     * onExpanded fires only when the input layout was not visible before, and onCollapsed only
     * when the view was not already iconified, so repeated calls do not notify twice.
     */
    public interface OnVisibilityChangeListener {

        void onFocusObtained();
        void onFocusCleared();
        void onExpanded();
        void onCollapsed();
    }

    public interface OnVoiceSearchListener {

        void onVoiceSearchClick();
    }

    /**
     * True only for the duration of setQuery's setText, so the synchronous text callback skips
     * onQueryTextChange.
     */
    private boolean mBlockSuggestion;

    private OnQueryTextListener mOnQueryTextListener;

    /**
     * Whether the input is collapsed into the search button
     */
    private boolean mIconified = true;

    /**
     * Whether to iconify after text submit
     */
    private boolean mIconifyOnSubmit = false;

    /**
     * Query entered by the user at the last accepted submit
     */
    private String mEnteredQuery = "";

    /**
     * Backup input query for search view context switch
     */
    private String mInputQuery = "";

    /**
     * Search view input.
     */
    private SearchInputView mInput;

    /**
     * Internal listener for text, editor action and focus events of the input
     */
    private SearchViewListener mSearchViewListener;

    /**
     * Search input layout, shown when the view is expanded
     */
    private ViewGroup mSearchInputLayout;

    /**
     * Search button.
     */
    private ImageButton mSearchButton;

    /**
     * Clear button.
     */
    private ImageButton mClearButton;

    /**
     * Voice Search button.
     */
    private ImageButton mVoiceSearchButton;

    /**
     * Read by onClearButtonClick when non-empty text is cleared while the input is inactive: true
     * reopens the input with focus, false closes it.
     */
    private boolean mRequestFocusOnClear = false;

    /**
     * Set by focus gain, a click on the input or showSearchInput(true); cleared by focus loss or
     * clearSearchFocus. While false, text changes never reach the query listener.
     */
    private boolean mInputActive = false;

    /**
     * When true, every click on the input opens the suggestion dropdown.
     */
    private boolean mSuggestionsAlwaysVisible;

    /**
     * When false the constructor expands the input at once, and a focus clear never collapses it.
     */
    private boolean mIconifyEnabled = true;

    /**
     * When false, the clear button is hidden whenever the text becomes empty; a change through the
     * setter shows only at the next text change.
     */
    private boolean mAlwaysShowClearButton = true;

    /**
     * When true, focus gain shows mEnteredQuery and focus clear puts mInputQuery back into the
     * input.
     */
    private boolean mRespectSearchViewContext = false;

    /**
     * Voice button is shown only while this is true and the query is empty.
     */
    private boolean mVoiceSearchEnabled = false;

    private OnVisibilityChangeListener mOnVisibilityChangeListener;

    private OnVoiceSearchListener mOnVoiceSearchListener;

    private boolean mSubmitOnSuggestionClick;

    private boolean mSuggestOnEmptyQuery;

    /**
     * Used for manual initialization through coding (not XML layout inflating), calls {@link #SearchView(android.content.Context, android.util.AttributeSet)}
     *
     * @param context
     */
    public SearchView(Context context) {
        // Passing null attributes makes every styled value below fall back to its default.
        this(context, null);
    }

    /**
     * Used for initialization via XML layout inflating.
     * Uses {@link cz.obrirel.mapy.R.layout#widget_search_view}.
     *
     * @param context      Context
     * @param attributeSet Attribute set
     */
    public SearchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Inflate layout of this widget
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the children directly, so findViewById below can
        // locate them.
        inflater.inflate(R.layout.widget_search_view, this);

        // One listener serves all four views and dispatches on view identity.
        InternalClickListener clickListener = new InternalClickListener();

        mSearchViewListener = new SearchViewListener();

        mInput = (SearchInputView)findViewById(R.id.searchViewInput);
        mSearchInputLayout = (ViewGroup)findViewById(R.id.searchViewInputLayout);
        mSearchButton = (ImageButton)findViewById(R.id.searchViewButton);
        mSearchButton.setOnClickListener(clickListener);

        mClearButton = (ImageButton)findViewById(R.id.searchViewClearButton);
        mClearButton.setOnClickListener(clickListener);

        mVoiceSearchButton = (ImageButton)findViewById(R.id.searchVoiceSearchButton);
        mVoiceSearchButton.setOnClickListener(clickListener);

        // Attributes are read by index and must be recycled once the last one is read.
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.AnuSearchView, 0, 0);

        // A drawable at index 7 replaces the search button image; if it is absent the layout's
        // image stays.
        Drawable d = a.getDrawable(7);
        if (d != null)
            mSearchButton.setImageDrawable(d);

        Drawable b = a.getDrawable(5);
        if (b != null)
            mSearchButton.setBackgroundDrawable(b);

        mInput.setOnClickListener(clickListener);
        mInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    onFocusObtained();
                else
                    onSearchFocusLost();
            }
        });

        d = a.getDrawable(11);

        if (d != null) {
            mInput.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
        }

        // Padding defaults to 0 when the attribute is absent.
        mInput.setCompoundDrawablePadding(a.getDimensionPixelSize(12, 0));

        // When set, the IME options become no-extract plus the search action, and onEditorAction
        // then submits on that action.
        boolean noExtractUi = a.getBoolean(10, false);
        if (noExtractUi) {
            mInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH);
        }

        // The default is -1 and only positive values apply, so 0 or an absent attribute leaves the
        // width unlimited.
        int dimen = a.getDimensionPixelSize(13, -1);
        if (dimen > 0)
            mInput.setMaxWidth(dimen);

        d = a.getDrawable(2);
        if (d != null)
            mClearButton.setImageDrawable(d);

        // An absent attribute gives false, so the clear button starts hidden by the check at 264.
        mAlwaysShowClearButton = a.getBoolean(0, false);

        d = a.getDrawable(22);
        if (d != null)
            mVoiceSearchButton.setImageDrawable(d);


        d = a.getDrawable(4);
        if (d != null)
            mSearchInputLayout.setBackgroundDrawable(d);

        // Dropdown suggestions background drawable
        d = a.getDrawable(20);
        if (d != null)
            mInput.setDropDownBackgroundDrawable(d);

        // Integer.MAX_VALUE marks an absent attribute. getDimensionPixelSize already converts to
        // pixels, so the size is applied as px; for example 16sp at density 2 becomes 32px and
        // stays 32.
        int textSize = a.getDimensionPixelSize(15, Integer.MAX_VALUE);
        if (textSize != Integer.MAX_VALUE)
            mInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        int color = a.getColor(14, Integer.MAX_VALUE);
        if (color != Integer.MAX_VALUE)
            mInput.setTextColor(color);

        color = a.getColor(9, Integer.MAX_VALUE);
        if (color != Integer.MAX_VALUE)
            mInput.setHintTextColor(color);

        String text = a.getString(8);
        if (text != null)
            mInput.setHint(text);

        text = a.getString(1);
        if (text != null)
            mClearButton.setContentDescription(text);

        text = a.getString(6);
        if (text != null)
            mSearchButton.setContentDescription(text);

        text = a.getString(21);
        if (text != null)
            mVoiceSearchButton.setContentDescription(text);


        // Iconifying defaults to on and voice search to off.
        mIconifyEnabled = a.getBoolean(3, true);
        mVoiceSearchEnabled = a.getBoolean(23, false);

        mInput.setAutoReplaceText(false);


        if (!mAlwaysShowClearButton)
            mClearButton.setVisibility(View.GONE);

        if(!mVoiceSearchEnabled)
            mVoiceSearchButton.setVisibility(GONE);

        boolean suggestionsAlwaysVisible = a.getBoolean(19, false);
        boolean suggestOnEmptyQuery = a.getBoolean(17,false);
        boolean submitOnSuggestionClick = a.getBoolean(16,false);
        // With the default threshold of 3, suggestions start after three typed characters.
        int threshold = a.getInt(18,3);

        setSuggestionsAlwaysVisible(suggestionsAlwaysVisible);
        setSubmitOnSuggestionClick(submitOnSuggestionClick);
        setSuggestOnEmptyQuery(suggestOnEmptyQuery);
        setThreshold(threshold);

        // Recycled after the last read; the array must not be used after this point.
        a.recycle();

        // With iconifying disabled, the input shows expanded at once, without focus or keyboard,
        // and mIconified becomes false.
        if(!mIconifyEnabled) {
            mIconifyOnSubmit = false;
            showSearchInput(false);
        }

        setFocusableInTouchMode(true);

        // Listeners are registered last, after attribute-driven text and hint are in place.
        setupInput();
    }

    /**
     * Expands the input layout in place of the search button. Passing true also marks the input
     * active, focuses it and shows the keyboard.
     */
    private void showSearchInput(boolean onNewLayoutRequestFocus) {

        // Visibility is checked before it is changed so that onExpanded fires only on a real
        // transition.
        if (mOnVisibilityChangeListener != null && mSearchInputLayout.getVisibility()!=VISIBLE) {
            mOnVisibilityChangeListener.onExpanded();
        }
        mSearchButton.setVisibility(View.GONE);
        mSearchInputLayout.setVisibility(View.VISIBLE);

        if (onNewLayoutRequestFocus) {
            mInputActive = true;

            // Gaining focus runs onFocusObtained through the focus listener set in the
            // constructor.
            mInput.requestFocus();
            // A disabled input still expands and takes focus, but gets no keyboard.
            if (mInput.isEnabled()) {
                InputMethodManager imm = (InputMethodManager)(getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                imm.showSoftInput(mInput, 0);
            }
        }

        mIconified = false;
    }

    /**
     * Swaps the input back to the search button. onCollapsed depends on mIconified, not on layout
     * visibility.
     */
    private void hideSearchInput() {
        if (mOnVisibilityChangeListener != null && !mIconified) {
            mOnVisibilityChangeListener.onCollapsed();
        }
        mSearchButton.setVisibility(View.VISIBLE);
        mSearchInputLayout.setVisibility(View.GONE);
        mIconified = true;
    }

    /**
     * Keyboard hiding and clearFocus happen only if the input was active.
     * onSearchInputFocusCleared runs either way, so the listener is told even when nothing had
     * focus.
     */
    public void clearSearchFocus() {
        if (mInputActive) {
            mInputActive = false;

            InputMethodManager imm = (InputMethodManager)(getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.hideSoftInputFromWindow(mInput.getWindowToken(), 0);

            // The focus listener then calls onSearchFocusLost, which notifies onFocusCleared.
            mInput.clearFocus();
        }
        onSearchInputFocusCleared();
    }

    /**
     * With context respect on, the entered query replaces the text and the cursor goes to its end.
     * Since mInputActive is already true, that setText reaches onQueryTextChange unless the view
     * is iconified.
     */
    private void onFocusObtained() {
        mInputActive = true;

        if (mRespectSearchViewContext) {
            mInput.setText(mEnteredQuery);
            mInput.setSelection(mEnteredQuery.length());
        }

        if (mOnVisibilityChangeListener != null) {
            mOnVisibilityChangeListener.onFocusObtained();
        }
    }

    private void onSearchFocusLost() {
        mInputActive = false;

        if (mOnVisibilityChangeListener != null) {
            mOnVisibilityChangeListener.onFocusCleared();
        }
    }

    public void open() {
        showSearchInput(true);
    }

    /**
     * Does not open the search view when it's not opened, just selects query characters
     */
    public void selectQuery() {
        // Selects the whole text; for "park" the selection is 0 to 4.
        mInput.setSelection(0, mInput.getText().length());
    }

    /**
     * Same as clearSearchFocus, so it collapses only under the conditions in
     * onSearchInputFocusCleared.
     */
    public void close() {
        clearSearchFocus();
    }

    /**
     * One SearchViewListener instance handles editor actions, the input's own focus-cleared and
     * back-key events, and text changes.
     */
    private void setupInput() {
        mInput.setOnEditorActionListener(mSearchViewListener);
        mInput.setOnSearchInputFocusListener(mSearchViewListener);
        mInput.addTextChangedListener(mSearchViewListener);

        mInput.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mInput.setDropDownHorizontalOffset(-1000);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mOnQueryTextListener = listener;
    }

    public void setSuggestionsAlwaysVisible(boolean alwaysVisibleList) {
        mSuggestionsAlwaysVisible = alwaysVisibleList;
    }

    /**
     * The flag stays true only around setText, whose text watcher runs synchronously. Button
     * visibility still updates, but the query listener is skipped. Resetting it lets later typing
     * through.
     */
    public void setQuery(String query, boolean blockSuggestion) {
        mBlockSuggestion = blockSuggestion;

        mInput.setText(query);

        mBlockSuggestion = false;
    }

    public void setHint(String hint) {
        mInput.setHint(hint);
    }

    public void setHint(int hint) {
        mInput.setHint(hint);
    }

    public void setSubmitOnSuggestionClick(boolean isSubmitEnabled) {
        mSubmitOnSuggestionClick = isSubmitEnabled;
    }

    public void setRequestFocusOnClear(boolean request) {
        mRequestFocusOnClear = request;
    }

    public void setThreshold(int threshold) {
        mInput.setThreshold(threshold);
    }

    /**
     * Wiping both stored queries means a later focus-clear restore yields an empty input. The
     * listener gets mInputActive as its closingSearchView argument.
     */
    public void clearQuery() {
        mEnteredQuery = "";
        mInputQuery = "";
        setQuery("", true);

        if (mOnQueryTextListener != null) {
            mOnQueryTextListener.onQueryCleared(mInputActive);
        }
    }

    public String getQuery() {
        return mInput.getText().toString();
    }

    public void setSuggestOnEmptyQuery(boolean showSuggestionsOnEmptyQuery) {
        mSuggestOnEmptyQuery = showSuggestionsOnEmptyQuery;

        // The input also gets the flag so its dropdown can show with no text.
        mInput.setDropdownVisibleWithoutQuery(mSuggestOnEmptyQuery);
    }

    public void setSuggestionsBackgroundDrawable(Drawable d) {
        mInput.setDropDownBackgroundDrawable(d);
    }

    public void setSuggestionsBackgroundResource(int resId) {
        mInput.setDropDownBackgroundResource(resId);
    }

    /**
     * Example: text set to "cafe" while inactive shows the clear button, hides the voice button
     * and expands the view without focus, but does not notify the listener. Typing while active
     * and expanded is forwarded.
     */
    private void onQueryTextChanged(String newText) {
        if (newText.isEmpty()) {
            if (!mAlwaysShowClearButton)
                mClearButton.setVisibility(View.GONE);
            if(mVoiceSearchEnabled)
                mVoiceSearchButton.setVisibility(View.VISIBLE);
        }
        else {
            mClearButton.setVisibility(View.VISIBLE);
            mVoiceSearchButton.setVisibility(View.GONE);
        }

        // Programmatic text while inactive only expands the view for non-empty text; an empty
        // value keeps the current layout.
        if (!mInputActive) {
            if (!newText.isEmpty()) {
                showSearchInput(false);
            }
            return;
        }

        // Blocks forwarding while collapsed or while setQuery is running.
        if (mIconified || mBlockSuggestion)
            return;

        if (mOnQueryTextListener != null) {
            mOnQueryTextListener.onQueryTextChange(newText);
        }
    }

    public void setOnVoiceSearchListener(OnVoiceSearchListener onVoiceSearchListener)
    {
        mOnVoiceSearchListener = onVoiceSearchListener;
    }

    /**
     * Simplified submit method, using the current input text as both entered and submitted query
     */
    public void submit() {
        // The current text serves as both the entered and the submitted query.
        String query = mInput.getText().toString();
        onQueryTextSubmit(query, query);
    }

    /**
     * enteredQuery is kept for display on focus gain, while submitQuery goes to the listener and
     * becomes mInputQuery. For example, entered "pra" and submitted "Praha": the listener sees
     * "Praha", focus shows "pra", and a focus clear restores "Praha" when context respect is on.
     */
    public void submitQuery(String enteredQuery, String submitQuery) {
        onQueryTextSubmit(enteredQuery, submitQuery);
    }

    /**
     * With no listener, or one that returns false, nothing is stored and focus stays.
     */
    private void onQueryTextSubmit(String enteredQuery, String submitQuery) {
        // Pass (submit) the text to its listener, but
        // store old and new settings when submit is accepted

        if (mOnQueryTextListener != null && mOnQueryTextListener.onQueryTextSubmit(submitQuery)) {
            mEnteredQuery = enteredQuery;
            mInputQuery = submitQuery;

            // The focus clear may already collapse the view. The call at 497 then repeats without
            // a second onCollapsed, because mIconified is already true.
            clearSearchFocus();

            if (mIconifyOnSubmit)
                hideSearchInput();
        }
    }

    /**
     * Restores the last submitted query when context respect is on. It collapses only if
     * iconifying is enabled and either iconify-on-submit is set or the text is empty.
     */
    private void onSearchInputFocusCleared() {
        if (mRespectSearchViewContext) {
            setQuery(mInputQuery,true);
        }

        if (mIconifyEnabled && (mIconifyOnSubmit || mInput.getText().toString().isEmpty())) {
            hideSearchInput();
        }

        if (mOnQueryTextListener != null) {
            mOnQueryTextListener.onQueryTextFocusCleared();
        }
    }

    /**
     * Applies at once: enabling collapses to the button, and disabling expands without focus.
     */
    public void setIconifyEnabled(boolean enabled) {
        mIconifyEnabled = enabled;
        if(enabled)
            hideSearchInput();
        else
           showSearchInput(false);
    }

    public void setIconifyOnSubmit(boolean enabled) {
        mIconifyOnSubmit = enabled;
    }

    /**
     * The hint is a string resource id.
     */
    public void setInputEnabled(boolean enabled, int hintString) {
        mInput.setEnabled(enabled);
        mInput.setHint(hintString);
    }

    /**
     * The button is visible only when voice search is enabled and the current query is empty.
     */
    public void setVoiceSearchEnabled(boolean enabled) {
        mVoiceSearchEnabled = enabled;

        if(enabled && getQuery().isEmpty())
            mVoiceSearchButton.setVisibility(VISIBLE);
        else
            mVoiceSearchButton.setVisibility(GONE);
    }

    public void setOnVisibilityChangeListener(OnVisibilityChangeListener onVisibilityChangeListener) {

        mOnVisibilityChangeListener = onVisibilityChangeListener;
    }

    /**
     * Captures the two stored queries; the live input text is not included.
     */
    public SearchViewContext saveSearchViewContext() {
        SearchViewContext searchViewContext = new SearchViewContext();

        searchViewContext.enteredQuery = mEnteredQuery;
        searchViewContext.inputQuery = mInputQuery;

        return searchViewContext;
    }

    /**
     * Restores queries from the given context, but does not force Submit action.
     *
     * @param searchViewContext View context
     */
    public void loadSearchViewContext(SearchViewContext searchViewContext) {
        // Shows inputQuery with suggestions blocked and no submit. enteredQuery appears only at
        // the next focus gain when context respect is on.
        mEnteredQuery = searchViewContext.enteredQuery;

        setQuery(mInputQuery = searchViewContext.inputQuery, true);
    }

    public void setRespectSearchViewContext(boolean enabled) {
        mRespectSearchViewContext = enabled;
    }

    public void setCloseOnBackKey(boolean enabled) {
        mInput.setClearOnBackKey(enabled);
    }

    public SearchInputView getSearchInputView() {
        return mInput;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public boolean isIconified() {
        return mIconified;
    }

    /**
     * Visibility updates at the next text change; the current state is not changed here.
     */
    public void setAlwaysShowClearButton(boolean enabled) {
        mAlwaysShowClearButton = enabled;
    }

    /**
     * Internal listener which handles all widget textual, focus and keyboard events.
     */
    private class SearchViewListener implements TextWatcher,
            TextView.OnEditorActionListener, SearchInputView.OnSearchInputFocusListener {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs for every edit, including setText from setQuery, which is why mBlockSuggestion
            // matters.
            onQueryTextChanged(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        /**
         * Submits on the search IME action or on an Enter key-down. Enter key-up does not match,
         * so one press submits once. Other actions return false so default handling continues.
         */
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // If user hits "Enter" key, get current text and submit query
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                    event.getAction() == KeyEvent.ACTION_DOWN)) {
                String inputText = v.getText().toString();

                onQueryTextSubmit(inputText, inputText);
                return true;
            }
            return false;
        }

        @Override
        public void onSearchInputFocusCleared() {
            // Delegates to the outer method with the same name.
            SearchView.this.onSearchInputFocusCleared();
        }

        @Override
        public void onBackKeyClear() {
            if (mOnQueryTextListener != null) {
                mOnQueryTextListener.onBackKeyClear();
            }
        }
    }

    /**
     * Internal listener which handles all widget click events that target its sub-views.
     */
    private class InternalClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Dispatch compares view references, so only the four views registered in the
            // constructor are handled.
            if (v == mClearButton)
                onClearButtonClick();
            else if (v == mInput)
                onInputClick();
            else if (v == mSearchButton)
                onSearchButtonClick();
            else if (v == mVoiceSearchButton)
                onVoiceSearchButtonClick();
        }
    }

    /**
     * The text is read before clearQuery empties it. Empty text closes the view. Non-empty text
     * with an active input leaves it open and focused. With an inactive input,
     * mRequestFocusOnClear decides between reopening with focus and closing.
     */
    private void onClearButtonClick() {
        String query = mInput.getText().toString();
        clearQuery();

        if(query.isEmpty())
        {
            close();
        }
        else if(!mInputActive)
        {
            if (mRequestFocusOnClear)
                showSearchInput(true);
            else
                close();
        }
    }

    /**
     * Marks the input active even if focus had not changed, so later edits are forwarded.
     */
    private void onInputClick() {
        if (mSuggestionsAlwaysVisible)
            mInput.showDropDown();
        mInputActive = true;
    }

    private void onSearchButtonClick() {
        showSearchInput(true);
    }

    private void onVoiceSearchButtonClick() {
        if(mOnVoiceSearchListener != null) {
            mOnVoiceSearchListener.onVoiceSearchClick();
        }
    }

    /**
     * A snapshot of the entered and input queries, printed as e and i in toString.
     */
    public static class SearchViewContext {
        public String enteredQuery;
        public String inputQuery;

        @Override
        public String toString() {
            return String.format("SearchViewContext (e=%s, i=%s)", enteredQuery, inputQuery);
        }
    }

    public void setClearButtonContentDescription(int stringResId) {
        // Resolves the resource through the view's context before setting it.
        mClearButton.setContentDescription(getContext().getString(stringResId));
    }

    public void setVoiceSearchButtonContentDescription(int stringResId) {
        mVoiceSearchButton.setContentDescription(getContext().getString(stringResId));
    }

    public void setSearchButtonContentDescription(int stringResId) {
        mSearchButton.setContentDescription(getContext().getString(stringResId));
    }

}
