/*
 * Binds one suggestion item to a single ChipView: the chip title shows the suggestion's subtitle,
 * and a click hands the current suggestion to the callbacks object. The setters store their
 * variable, set a dirty bit under the lock and request a rebind. executeBindings then takes and
 * clears those bits and updates only the chip properties they cover. Clicks go through one
 * listener built in the constructor, which calls back into _internalCallbackOnClick with source id
 * 1.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListSuggestionWorkChipBindingImpl extends ListSuggestionWorkChipBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListSuggestionWorkChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the bindings array for the single view, the chip read from bindings[0]
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListSuggestionWorkChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (cz.obrirel.mapy.widget.ChipView) bindings[0]
            );
        this.workChip.setTag(null);
        setRootTag(root);
        // The one listener serves the chip for its whole life and tags every click with source id
        // 1.
        mCallback1 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Marks the initial state dirty, so the first binding pass attaches the click listener and
        // sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because both masks tested in executeBindings (0x5
                // and 0x4) contain it, so every chip property is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 61 and 8, and the variable is then ignored.
        boolean variableSet = true;
        // 61: suggestion, 8: callbacks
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
            // OR keeps bits from other setters that are still unbound, e.g. 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x2 triggers no chip update in executeBindings. New callbacks still take effect
            // because a click reads mCallbacks at the moment it happens.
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String suggestionSubtitle = null;
        cz.obrirel.mapy.search.data.IMyMapsSuggestion suggestion = mSuggestion;

        // 0x5 is the suggestion bit (0x1) plus full invalidation (0x4). With a null suggestion the
        // subtitle stays null and the chip title is set to null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (suggestion != null) {
                // read suggestion.subtitle
                suggestionSubtitle = suggestion.getSubtitle();
            }
        }
        // The listener is attached only on full invalidation, since mCallback1 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.workChip.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.workChip.setChipTitle(suggestionSubtitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.obrirel.mapy.search.data.IMyMapsSuggestion suggestion = mSuggestion;
        cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks callbacks = mCallbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;

        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {

            // The suggestion is passed as is, even when null; a click with no callbacks set does
            // nothing.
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
