/*
 * Binds a single MaterialButton, the layout's root, to an ActionItemViewModel. Its title becomes
 * the button text, its icon resource the button icon, and a click runs the view model's action
 * function with the current IMyMapsActions. Dirty bits are 0x1 for viewActions, 0x2 for viewModel
 * and 0x4 for a full invalidation. Nothing is observed, so only the setters and `invalidateAll`
 * cause a rebind. Clicks go through `mCallback1`, which hands control back to
 * `_internalCallbackOnClick` with source id 1.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ListMymapsActionBindingImpl extends ListMymapsActionBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed because the only view used is the root, found as slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListMymapsActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListMymapsActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why `onFieldChange` has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.button.MaterialButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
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
        // 48 is the viewActions variable and 51 the viewModel variable; any other id returns
        // false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mymaps.IMyMapsActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.mymaps.list.viewmodel.ActionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.mymaps.IMyMapsActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // No view shows viewActions and no block in `executeBindings` tests 0x1, so this pass
            // writes nothing; the new handler takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.mymaps.list.viewmodel.ActionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelActionTitle = null;
        cz.obrirel.mapy.mymaps.list.viewmodel.ActionItemViewModel viewModel = mViewModel;
        int viewModelActionIcon = 0;

        // Title and icon are re-read only for a new view model or a full invalidation; with a null
        // view model the button gets a null title and icon resource 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.actionTitle
                    androidxDatabindingViewDataBindingSafeUnboxViewModelActionTitle = viewModel.getActionTitle();
                    // read viewModel.actionIcon
                    viewModelActionIcon = viewModel.getActionIcon();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation, which the constructor triggers, since the same
            // listener serves every later binding.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelActionTitle);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersButtonKt.setIconRes(this.mboundView0, viewModelActionIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.mymaps.IMyMapsActions viewActions = mViewActions;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.obrirel.mapy.mymaps.list.viewmodel.ActionItemViewModel viewModel = mViewModel;



        // A click with no view model or no action does nothing; viewActions is not checked and may
        // reach the action as null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // read viewModel.action
            Function1<cz.obrirel.mapy.mymaps.IMyMapsActions, Unit> viewModelAction = viewModel.getAction();
            if (viewModelAction != null) {
                viewModelAction.invoke(viewActions);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
