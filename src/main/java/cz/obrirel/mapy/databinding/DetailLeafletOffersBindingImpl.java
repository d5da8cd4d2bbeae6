/*
 * Concrete binding whose root is a LeafletsWidget. It hands the current LeafletsViewModel to that
 * widget's setViewModel instead of writing to individual views. The view model setter sets bit 0x2
 * and schedules a rebind, invalidateAll sets 0x4, and executeBindings performs the hand-off when
 * either bit is present. The view actions handler is only stored: it sets no bit and is not passed
 * to the widget by executeBindings.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class DetailLeafletOffersBindingImpl extends DetailLeafletOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The prospects container carries a plain id rather than a binding tag, so this map tells
        // mapBindings to place it in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prospects, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final cz.obrirel.mapy.poidetail.widget.LeafletsWidget mboundView0;

    public DetailLeafletOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LeafletsWidget and slot 1 the prospects LinearLayout
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DetailLeafletOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (cz.obrirel.mapy.poidetail.widget.LeafletsWidget) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first executeBindings passes the model to the widget, even when that
        // model is null.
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
        // Id 48 routes to setViewActions and id 51 to setViewModel; any other id returns false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.LeafletsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions) {
        // No dirty bit is set and no rebind is requested, so changing only the handler does not
        // run executeBindings.
        this.mViewActions = ViewActions;
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.LeafletsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction the flags are 0x4. Setting a model makes them 0x6, and
            // the single pass that follows clears both bits.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.poidetail.viewmodel.item.LeafletsViewModel viewModel = mViewModel;

        // Mask 0x6 covers both the model bit and the invalidation bit. The widget receives null
        // when no model has been set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
    }
}
