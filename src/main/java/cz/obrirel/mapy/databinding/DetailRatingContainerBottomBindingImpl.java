/*
 * Passes its two variables straight to the root widget, which does all further work with them.
 * Each setter sets its own bit and requests a rebind. executeBindings forwards a variable only
 * when its bit or the full-rebind bit is set, so setting only the view model does not pass the
 * view actions to the widget again.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;
import cz.obrirel.mapy.poidetail.widget.RatingContainerBottomWidget;

public class DetailRatingContainerBottomBindingImpl extends DetailRatingContainerBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so the mapping array needs just one slot, for the root
        // widget.
        sViewsWithIds = null;
    }
    @NonNull
    private final RatingContainerBottomWidget mboundView0;

    public DetailRatingContainerBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailRatingContainerBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root view is the widget itself; clearing its tag after mapping leaves the tag free.
        this.mboundView0 = (RatingContainerBottomWidget) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only 0x4, which both masks include, so the first pass gives the widget both
        // values even if they are null.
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
        if (48 == variableId) {
            setViewActions((IPoiDetailViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((RatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable variables are registered, so no field change ever calls for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IPoiDetailViewActions viewActions = mViewActions;
        RatingViewModel viewModel = mViewModel;

        // 0x5 is the actions bit plus full rebind, and 0x6 below is the view-model bit plus full
        // rebind; for example, setViewModel alone leaves 0x2, which matches only the second check.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView0.setViewActions(viewActions);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView0.setViewModel(viewModel);
        }
    }
    // bits: 0x1 viewActions, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
