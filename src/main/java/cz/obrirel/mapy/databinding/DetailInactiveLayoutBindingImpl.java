/*
 * Concrete binding for the inactive-POI layout, with no data variables. It resolves the root and
 * six id-tagged views into a seven-slot array, assigns them to the base class's fields and
 * schedules one bindings pass. That pass only clears the dirty flag, because nothing in the views
 * comes from data.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class DetailInactiveLayoutBindingImpl extends DetailInactiveLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 go to header, icon, expandIcon, closed, inactiveContent and
        // reportInactivePoi; slot 0 is the root, hence the count of 7 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.expandIcon, 3);
        sViewsWithIds.put(R.id.closed, 4);
        sViewsWithIds.put(R.id.inactiveContent, 5);
        sViewsWithIds.put(R.id.reportInactivePoi, 6);
    }

    private long mDirtyFlags = -1L;

    public DetailInactiveLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DetailInactiveLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are matched to the id table: closed comes from slot 4, the root from slot 0,
        // expandIcon from 3, header from 1, icon from 2, content from 5 and the button from 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (cz.obrirel.mapy.widget.ClipableRelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        // Unlike the other roots here, this one keeps the literal tag "detail_inactive" instead of
        // being cleared to null before the binding is recorded on it.
        this.detailInActive.setTag("detail_inactive");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single dirty bit; constructor and invalidateAll both set it so a pass is
                // pending.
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
