/*
 * Concrete binding for the photo-upload layout, which has no bindable variables. It finds the root
 * container and two id-tagged text views once at construction and keeps a single dirty flag only
 * to satisfy the rebind cycle. Executing bindings just clears that flag, since there is no data to
 * push into the views.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class DetailHeaderPhotouploadBindingImpl extends DetailHeaderPhotouploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root;
        // mapBindings below is told the array has 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photoUploadIcon, 1);
        sViewsWithIds.put(R.id.photoUploadDesc, 2);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces this with 0x1
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public DetailHeaderPhotouploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order differs from the parameter order: slot 2 is the description and slot 1 the
     * icon, matching the id table above.
     */
    private DetailHeaderPhotouploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag, and setRootTag then records this binding on the root so later
        // bind calls find it.
        this.photoUpload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit here and means everything needs a pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
