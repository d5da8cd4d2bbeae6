/*
 * Binds a description view model to the root description widget. Whenever the view model is
 * replaced or everything is invalidated, the widget gets the view model's current description.
 * Nothing is observed, so later changes inside the view model reach the widget only through
 * another setViewModel or invalidateAll call.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewDetailDescriptionBindingImpl extends NewDetailDescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; the root is the single slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    private final cz.obrirel.mapy.newpoidetail.widget.DescriptionWidget mboundView0;

    public NewDetailDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewDetailDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (cz.obrirel.mapy.newpoidetail.widget.DescriptionWidget) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the view-model bit 0x1 it forms the
                // 0x3 mask in executeBindings.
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
        // 51 is the id setViewModel passes to notifyPropertyChanged; any other id returns false.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.newpoidetail.viewmodel.item.DescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.obrirel.mapy.newpoidetail.viewmodel.item.DescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock keeps any bit set during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.newpoidetail.viewmodel.item.DescriptionViewModel viewModel = mViewModel;
        cz.obrirel.mapapp.poidetail.data.NDescription viewModelDescription = null;

        // Either bit triggers the read; after setViewModel the flags are 0x1, and 0x1 & 0x3 is
        // non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model leaves the description null, and that null is passed to the
            // widget.
            this.mboundView0.setDescription(viewModelDescription);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
