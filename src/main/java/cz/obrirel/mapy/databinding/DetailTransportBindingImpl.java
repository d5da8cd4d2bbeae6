/*
 * Concrete binding for detail_transport whose one bound value, the TransportViewModel, is
 * forwarded to the root TransportWidget. setViewModel stores the model, sets a dirty bit and
 * requests a rebind. Later, executeBindings takes and clears the dirty flags under this object's
 * lock; if the model bit or the invalidate-all bit is set, it passes the current model to
 * rootView.setViewModel. The header, tabs and pages views are found once, at construction, through
 * the id table in sViewsWithIds.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import cz.obrirel.mapy.poidetail.viewmodel.item.TransportViewModel;
import cz.obrirel.mapy.widget.CustomStackView;

public class DetailTransportBindingImpl extends DetailTransportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Values are slots in the bindings array filled by mapBindings; slot 0 is the root, so
        // header is 1, tabs 2 and pages 3.
        sViewsWithIds.put(cz.obrirel.mapy.R.id.header, 1);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.tabs, 2);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.pages, 3);
    }
    @NonNull
    private final cz.obrirel.mapy.poidetail.widget.TransportWidget rootView;
    // bit 0x1: view model changed, bit 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public DetailTransportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailTransportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes header, pages, tabs in that order, so the slots are read as 1, 3, 2
        // to match.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CustomStackView) bindings[3]
            , (TabLayout) bindings[2]
            );
        this.rootView = (cz.obrirel.mapy.poidetail.widget.TransportWidget) bindings[0];
        // The root's tag is cleared and then set by setRootTag(root), which ties the root view to
        // this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the model to the widget even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; executeBindings masks with 0x3, so
                // either this bit or the model bit triggers a rebind.
                mDirtyFlags = 0x2L;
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
        // 51 is the id this binding uses for its view model, the same id it sends to
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (51 == variableId) {
            setViewModel((TransportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TransportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps an invalidate-all bit that may still be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset in one locked step, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TransportViewModel viewModel = mViewModel;


        // Example: after only setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // widget receives the model; with flags 0 nothing is called.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootView.setViewModel(viewModel);
        }
    }
}
