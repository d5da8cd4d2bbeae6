/*
 * Creates the concrete binding for detail_opening_layout. It maps the eleven id-bearing views plus
 * the root into a twelve-slot array, then passes them, cast to their widget types, to the base
 * constructor. There are no variables or observed fields, so the single dirty bit only records
 * that a rebind is pending. executeBindings clears that bit without touching any view.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class DetailOpeningLayoutBindingImpl extends DetailOpeningLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow the order of these entries, and slot 0 needs no id entry because it
        // holds the root.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.expandIcon, 3);
        sViewsWithIds.put(R.id.detailOpeningToday, 4);
        sViewsWithIds.put(R.id.globalMessage, 5);
        sViewsWithIds.put(R.id.holidayMessage, 6);
        sViewsWithIds.put(R.id.detailOpeningDays, 7);
        sViewsWithIds.put(R.id.seasons, 8);
        sViewsWithIds.put(R.id.singleSeason, 9);
        sViewsWithIds.put(R.id.daysLayout, 10);
        sViewsWithIds.put(R.id.seasonMessage, 11);
    }

    public DetailOpeningLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root slot plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DetailOpeningLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: daysLayout from
        // slot 10 comes first, and detailOpening from slot 0 comes second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (cz.obrirel.mapy.widget.ClipableRelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root keeps a fixed tag of detail_opening instead of being cleared to null, as the
        // roots of the other bindings here are.
        this.detailOpening.setTag("detail_opening");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here, and setting it keeps hasPendingBindings true
                // until the next executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
