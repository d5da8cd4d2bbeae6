/*
 * Concrete binding for the loading header. It fills a five-slot array from the root and four ids,
 * casts each slot into the order the superclass constructor wants, clears the root's tag and
 * schedules one rebind. Nothing is bound to the views. The single dirty bit only marks the pending
 * pass, and executeBindings clears it.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DetailHeaderLoadingBindingImpl extends DetailHeaderLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the LinearLayout root and the four ids take slots 1 to 4, hence the count 5
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailHeaderTitle, 1);
        sViewsWithIds.put(R.id.detailHeaderOrigTitle, 2);
        sViewsWithIds.put(R.id.detailHeaderSubtitle, 3);
        sViewsWithIds.put(R.id.overlayProgressBar, 4);
    }

    public DetailHeaderLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailHeaderLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is original title, subtitle, title, progress bar, root, so the
        // slots go 2, 3, 1, 4, 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // this.root is the LinearLayout field from slot 0, while the bare root on the next call is
        // this constructor's View parameter.
        this.root.setTag(null);

        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and the value is discarded.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
