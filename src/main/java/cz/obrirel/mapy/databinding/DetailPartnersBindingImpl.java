/*
 * Feeds the two bindable inputs into PartnersWidget. Each setter stores its value, sets its own
 * dirty bit, notifies observers of the property id and requests a rebind. executeBindings takes
 * and clears the flags under the lock. It then calls the widget's setters only for inputs whose
 * own bit, or the full-invalidation bit 0x4, is set.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.PartnersViewModel;

public class DetailPartnersBindingImpl extends DetailPartnersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title has an id entry. The partners widget in slot 1 is found without one, and
        // the constructor clears its tag.
        sViewsWithIds.put(R.id.partnersTitle, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DetailPartnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout, the partners widget and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailPartnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.obrirel.mapy.poidetail.widget.PartnersWidget) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partners.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both executeBindings masks, so a full invalidation pushes both
                // values to the widget.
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
        // 48 and 51 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (48 == variableId) {
            setViewActions((IPoiDetailViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((PartnersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // 0x1 marks the view actions as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PartnersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as changed.
            mDirtyFlags |= 0x2L;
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
        // Flags are copied and zeroed inside the lock, so a setter that runs during this pass sets
        // its bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IPoiDetailViewActions viewActions = mViewActions;
        PartnersViewModel viewModel = mViewModel;
        // Example: after only setViewActions, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the
        // widget gets the actions, while 0x1 & 0x6 is zero, so the view model is not sent again.
        if ((dirtyFlags & 0x5L) != 0) {
            this.partners.setViewActions(viewActions);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.partners.setViewModel(viewModel);
        }
    }
    /**
     * Starts with every bit set, so the first executeBindings passes both masks even before
     * invalidateAll sets the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
