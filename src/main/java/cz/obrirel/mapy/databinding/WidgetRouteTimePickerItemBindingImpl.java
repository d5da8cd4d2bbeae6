/*
 * Shows a column item's title in the root TextView, the layout's only bound view. setViewModel
 * marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings reads and clears both under the
 * lock, then fetches the title once if either is set. Nothing on the item is observed, so a
 * changed title appears only after setViewModel or invalidateAll is called again.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.obrirel.mapy.route.view.RouteTimePickerView;

public class WidgetRouteTimePickerItemBindingImpl extends WidgetRouteTimePickerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView0;
    private long mDirtyFlags = -1L;

    public WidgetRouteTimePickerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView at index 0, located by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private WidgetRouteTimePickerItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate all objects
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 passes the 0x3 mask, so the first pass sets the text even before any model
            // is given.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This is the only accepted id; it forwards to setViewModel, and any other id returns
        // false.
        if (51 == variableId) {
            setViewModel((RouteTimePickerView.ColumnItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RouteTimePickerView.ColumnItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a copy and zeroing the flags under the lock keeps a setViewModel call made during
        // this pass from being lost, because its bit is set again for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        RouteTimePickerView.ColumnItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the title stays null, and the TextView is given null text.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text adapter compares the new value with the current text before setting it, so
            // an unchanged title leaves the view alone.
            TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
        }
    }
}
