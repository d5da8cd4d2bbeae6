/*
 * Renders a category row and reports clicks on it. setDividerEnabled, setCategory and setCallbacks
 * set dirty bits 0, 1 and 2, and invalidateAll sets bit 3. executeBindings snapshots and clears
 * the bits under the lock, then uses masks so each view is refreshed only when its own input or a
 * full rebind is pending. The whole-row click listener is attached once, during a full rebind. It
 * calls _internalCallbackOnClick, which reads the callbacks and category current at click time.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class ListCategoryBindingImpl extends ListCategoryBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon is found by id into slot 3. Unlike the tagged views, it has no tag cleared and
        // no bound value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public ListCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the divider and 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.suggestionDivider.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        mCallback67 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 3, the full-rebind bit. It is part of every mask in executeBindings, so
                // the first pass sets the listener, the divider and the title.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            // The cast unboxes the value, so a null variable throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setDividerEnabled((boolean) variable);
        }
        else if (66 == variableId) {
            setCategory((cz.obrirel.mapy.search.data.CategorySuggestion) variable);
        }
        else if (8 == variableId) {
            setCallbacks((cz.obrirel.mapy.search.view.ICategoryViewCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDividerEnabled(boolean DividerEnabled) {
        this.mDividerEnabled = DividerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setCategory(@Nullable cz.obrirel.mapy.search.data.CategorySuggestion Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setCallbacks(@Nullable cz.obrirel.mapy.search.view.ICategoryViewCallbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 2 appears in no mask in executeBindings, because the click handler reads
            // mCallbacks directly.
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields after the flags are cleared. A setter racing with this pass sets its
        // bit again, which triggers another pass.
        boolean dividerEnabled = mDividerEnabled;
        java.lang.String categoryTitle = null;
        cz.obrirel.mapy.search.data.CategorySuggestion category = mCategory;

        // Mask 0xa covers bits 1 and 3. Example: after setCategory the flags are 0x2, so 0x2 & 0xa
        // is non-zero and the title is recomputed. The divider check, 0x2 & 0x9, is 0 and is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                if (category != null) {
                    // read category.spannedTitle
                    categoryTitle = category.getSpannedTitle();
                }
        }
        // Attached only on a full rebind, since the listener object never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback67);
        }
        // Mask 0x9 covers bits 0 and 3, so the divider is refreshed only on a divider change or a
        // full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            cz.obrirel.mapy.viewbinding.ViewBindAdapters.setVisible(this.suggestionDivider, dividerEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            cz.obrirel.mapy.viewbinding.ViewBindAdapters.setHtmlText(this.title, categoryTitle);
        }
    }

    /**
     * Ignores sourceId because the row has only one listener. The category is passed as it
     * currently stands, including null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.obrirel.mapy.search.data.CategorySuggestion category = mCategory;
        boolean callbacksJavaLangObjectNull = false;
        cz.obrirel.mapy.search.view.ICategoryViewCallbacks callbacks = mCallbacks;

        callbacksJavaLangObjectNull = (callbacks) != (null);
        // When callbacks is null the click is dropped instead of throwing.
        if (callbacksJavaLangObjectNull) {
            callbacks.onCategoryClicked(category);
        }
    }
    // bit 0: dividerEnabled, bit 1: category, bit 2: callbacks changed; bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
