/*
 * Binds a layout whose root is a RelativeLayout holding one RecyclerView, and stores the two
 * variables it accepts, view actions and a view model, without pushing either into the views.
 * Construction maps the root and the list into slots, then marks the binding fully dirty through
 * invalidateAll. executeBindings only clears the dirty flags, so after one pass hasPendingBindings
 * reports false until invalidateAll runs again.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

@SuppressWarnings("unchecked") public class FragmentNewPoidetailBindingImpl extends FragmentNewPoidetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sectionsList, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNewPoidetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes that array: slot 0 for the RelativeLayout root and slot 1 for the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNewPoidetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 alone and asks for a rebind, which then
        // only clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 48 and 51 are the variable ids this layout accepts; any other id returns false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.newpoidetail.viewmodel.IPoiDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions ViewActions) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so the views do
        // not change when it is called.
        this.mViewActions = ViewActions;
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.newpoidetail.viewmodel.IPoiDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views here; clearing the flags is the whole effect of a
            // rebind for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
