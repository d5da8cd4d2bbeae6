/*
 * Binds the navi-prefs layout: mapBindings fills three slots, the LinearLayout root in slot 0 and
 * the checkbox and button in slots 1 and 2, found by their ids. No data is bound, so the
 * dirty-flag cycle only goes from the full-invalidate bit, set in the constructor, to zero after
 * the first executeBindings.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.CustomCheckBox;

public class LayoutNaviPrefsBindingImpl extends LayoutNaviPrefsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both child views have no binding tag and are located by id. The numbers are their slot
        // indexes in the bindings array that the private constructor casts.
        sViewsWithIds.put(R.id.voiceCommandCheckbox, 1);
        sViewsWithIds.put(R.id.voiceSettingsButton, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutNaviPrefsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNaviPrefsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomCheckBox) bindings[1]
            , (MaterialButton) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; the two children were found by id, not by tag.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value, stores nothing and returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the bit ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
