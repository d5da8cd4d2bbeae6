/*
 * Binds one category suggestion to a chip view. The setters store a value, set a bit in a dirty
 * mask and request a rebind; executeBindings later copies the category title onto the chip and
 * attaches a single click listener. The mask is read and cleared under the instance lock, so a
 * setter running during a binding pass cannot lose its bit. A chip click comes back through
 * _internalCallbackOnClick, which passes the current category to the current callbacks object.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListCategoryChipBindingImpl extends ListCategoryChipBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    /**
     * Maps the root into a one-slot bindings array with no included layouts and no id lookups, so
     * slot 0 holds the chip itself.
     */
    public ListCategoryChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListCategoryChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.obrirel.mapy.widget.ChipView) bindings[0]
            );
        // Clears the chip's tag, then marks the root as belonging to this binding.
        this.chip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x8 set, so the first pass both attaches the listener (mask 0x8) and
        // sets the title (mask 0xa).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 24, 66 and 8 route to dividerEnabled, category and callbacks, and any other id returns
     * false. Passing null for id 24 throws a NullPointerException when it is unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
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

    /**
     * Only stores the value: it sets no dirty bit, sends no notification, requests no rebind, and
     * executeBindings never reads it.
     */
    public void setDividerEnabled(boolean DividerEnabled) {
        this.mDividerEnabled = DividerEnabled;
    }
    public void setCategory(@Nullable cz.obrirel.mapy.search.data.CategorySuggestion Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested by no block in executeBindings, because the click handler reads mCallbacks
     * when the click happens. New callbacks therefore apply to the next click without any view
     * update.
     */
    public void setCallbacks(@Nullable cz.obrirel.mapy.search.view.ICategoryViewCallbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * The binding observes no fields (local field count 0), so no outside change can mark it
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and clears it under the lock; a setter that races this pass
        // sets its bit on the fresh mask and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // category
        cz.obrirel.mapy.search.data.CategorySuggestion category = mCategory;
        // category != null
        boolean categoryJavaLangObjectNull = false;
        // category.title
        java.lang.String categoryTitle = null;

        // For example, after setCategory alone the mask is 0x2: 0x2 & 0xa is non-zero, so the
        // title is refreshed, while 0x2 & 0x8 is zero, so the listener is not reattached. A null
        // category sets a null title.
        if ((dirtyFlags & 0xaL) != 0) {
            categoryJavaLangObjectNull = (category) != (null);
            if (categoryJavaLangObjectNull) {
                categoryTitle = category.getTitle();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.chip.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.chip.setChipTitle(categoryTitle);
        }
    }

    /**
     * Reads the category at click time, so it may be null if none was set; with null callbacks the
     * click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // category
        cz.obrirel.mapy.search.data.CategorySuggestion category = mCategory;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // callbacks
        cz.obrirel.mapy.search.view.ICategoryViewCallbacks callbacks = mCallbacks;



        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {




            callbacks.onCategoryClicked(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
