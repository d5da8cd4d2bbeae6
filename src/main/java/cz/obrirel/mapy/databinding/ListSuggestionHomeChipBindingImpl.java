/*
 * Binds a suggestion-list chip so that it shows the subtitle of an IMyMapsSuggestion and reports
 * taps to an ISuggestionPoiViewCallbacks. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and updates only the parts whose bits were set. The click listener is attached on a full
 * invalidation, and it reads both variables at tap time, so a new callbacks object takes effect
 * without touching the chip.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListSuggestionHomeChipBindingImpl extends ListSuggestionHomeChipBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback15;

    public ListSuggestionHomeChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view, the ChipView in slot 0, which is the layout's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListSuggestionHomeChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.obrirel.mapy.widget.ChipView) bindings[0]
            );
        // Clears the tag the layout used to locate this view.
        this.homeChip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback15 is assigned, because the first executeBindings sets that
        // listener on the chip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 alone is enough for executeBindings to re-read
                // the subtitle and reattach the listener, since both of its masks include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two handled here returns false, telling the caller the variable
        // does not belong to this layout.
        if (61 == variableId) {
            setSuggestion((cz.obrirel.mapy.search.data.IMyMapsSuggestion) variable);
        }
        else if (8 == variableId) {
            setCallbacks((cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuggestion(@Nullable cz.obrirel.mapy.search.data.IMyMapsSuggestion Suggestion) {
        this.mSuggestion = Suggestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so a callbacks change alone updates
            // no view, though hasPendingBindings still reports true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter that runs during the
            // update leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String suggestionSubtitle = null;
        cz.obrirel.mapy.search.data.IMyMapsSuggestion suggestion = mSuggestion;

        // 0x5 is suggestion changed (0x1) or full invalidate (0x4); after only setCallbacks,
        // dirtyFlags is 0x2 and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (suggestion != null) {
                // read suggestion.getSubtitle()
                suggestionSubtitle = suggestion.getSubtitle();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.homeChip.setOnClickListener(mCallback15);
        }
        if ((0x5L & dirtyFlags) != 0) {
            // With a null suggestion, suggestionSubtitle stays null and that null is passed as the
            // chip title.
            this.homeChip.setChipTitle(suggestionSubtitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // suggestion
        cz.obrirel.mapy.search.data.IMyMapsSuggestion suggestion = mSuggestion;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // callbacks
        cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks callbacks = mCallbacks;



        // Only a null callbacks drops the tap; a null suggestion is still forwarded to
        // onMyMapsItemClicked.
        callbacksJavaLangObjectNull = ((callbacks) != (null));
        if (callbacksJavaLangObjectNull) {



            callbacks.onMyMapsItemClicked(suggestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestion
        flag 1 (0x2L): callbacks
        flag 2 (0x4L): null
    flag mapping end*/
}
