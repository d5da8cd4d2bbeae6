/*
 * Concrete binding for the search-map layout, which has no variables and no observed data: it maps
 * five id-bearing views into slots 1 to 5, with the root in slot 0, and passes them to the parent
 * constructor. Its dirty flags serve only to report pending work until the first executeBindings
 * clears them.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class FragmentSearchMapBindingImpl extends FragmentSearchMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must match the casts in the private constructor: slot 3 is the
        // background, 5 the button, 1 the input layout, 4 the search view and 2 the placeholder.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchInputLayout, 1);
        sViewsWithIds.put(R.id.statusBarPlaceholder, 2);
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.mapSearchButton, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is bound, which is why onFieldChange never
        // marks anything dirty.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (cz.obrirel.mapy.widget.SearchInputView) bindings[4]
                , (android.view.View) bindings[2]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 bit, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
