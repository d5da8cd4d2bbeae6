/*
 * Concrete binding for the system report layout. A static table maps sixteen view ids to slots in
 * a bindings array, and the constructor fills that array from the inflated tree and hands each
 * slot to the parent's view fields. It has no variables and no observed fields, so the dirty-flag
 * cycle does no view work: invalidateAll sets a bit and schedules a rebind, and executeBindings
 * only clears the flags.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class FragmentSystemReportBindingImpl extends FragmentSystemReportBinding {

    /**
     * Null because no included layouts are registered for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is the root
        // RelativeLayout, so the ids start at 1 and mapBindings is given a size of 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.userEmailLayout, 3);
        sViewsWithIds.put(R.id.systemReportUserEmail, 4);
        sViewsWithIds.put(R.id.userInputLayout, 5);
        sViewsWithIds.put(R.id.systemReportUserInput, 6);
        sViewsWithIds.put(R.id.reportImages, 7);
        sViewsWithIds.put(R.id.reportAddImage, 8);
        sViewsWithIds.put(R.id.includeTrackerLogsSection, 9);
        sViewsWithIds.put(R.id.includeTrackerLogsTitle, 10);
        sViewsWithIds.put(R.id.includeTrackerLogsSwitch, 11);
        sViewsWithIds.put(R.id.includeUserDBSection, 12);
        sViewsWithIds.put(R.id.includeUserDBTitle, 13);
        sViewsWithIds.put(R.id.includeUserDBSwitch, 14);
        sViewsWithIds.put(R.id.systemReportInfoExpand, 15);
        sViewsWithIds.put(R.id.systemReportInfo, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSystemReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 17 views, indexed as in sViewsWithIds, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSystemReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields. Each cast depends on the id-to-index table;
        // for example, bindings[9] is the tracker-logs section and bindings[2] is the scroll view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (cz.obrirel.mapy.widget.MultiLineLayout) bindings[7]
            , (cz.obrirel.mapy.widget.CustomScrollView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (cz.obrirel.mapy.widget.search.SearchInputView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only mapped flag, and any nonzero value makes hasPendingBindings
                // return true.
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
            // Resetting the flags is the whole pass, and it is what makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
