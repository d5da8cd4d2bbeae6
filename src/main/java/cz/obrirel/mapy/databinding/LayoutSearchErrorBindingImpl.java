/*
 * Binds the search error layout. The report button gets a click listener that reaches the current
 * view actions at click time, and the message text follows the view model's error LiveData. Each
 * setter, invalidateAll and each LiveData change set one bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits. It re-reads the error chain and re-registers the
 * LiveData when the view model, the LiveData or everything has changed. It sets the listener only
 * after invalidateAll. The LiveData sits in observed slot 0, which sends its changes through
 * onFieldChange.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSearchErrorBindingImpl extends LayoutSearchErrorBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutSearchErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots come back: index 0 is the root, 1 the message and 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSearchErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used for the error LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.errorMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reportButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8 alone, which covers both the listener work
        // and the text work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 48 and 51 are the ids the two setters pass to notifyPropertyChanged; an unknown id
        // returns false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.ISearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // The 0x2 bit drives no view work, because the click callback reads mViewActions
            // itself. Setting only the actions leaves the text as it is, since 0x2 & 0xd is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.ISearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass read the error LiveData from the new view model and move the
            // observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds only the LiveData registered in executeBindings, so the cast
                // matches what was registered.
                return onChangeViewModelError((androidx.lifecycle.LiveData<cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel.ErrorData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel.ErrorData> ViewModelError, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1 and asks for a rebind; other field ids
        // return false and change nothing.
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        cz.obrirel.mapy.search.viewmodel.ISearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel.ErrorData> viewModelError = null;
        cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel.ErrorData viewModelErrorGetValue = null;
        java.lang.String viewModelErrorMessage = null;

        // 0xd is 0x1 | 0x4 | 0x8, so the text is recomputed when the LiveData's value, the view
        // model, or everything has changed.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.error
                viewModelError = viewModel.getError();
            }
            // Called even when the LiveData is null, so a cleared view model also drops the
            // observation of the old LiveData. ViewDataBinding observes LiveData only once a
            // lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelError);
            if (viewModelError != null) {
                // read viewModel.error.getValue()
                viewModelErrorGetValue = viewModelError.getValue();
            }
            // If the view model, its LiveData or the LiveData's value is null, the message stays
            // null.
            if (viewModelErrorGetValue != null) {
                // read viewModel.error.getValue().message
                viewModelErrorMessage = viewModelErrorGetValue.getMessage();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.reportButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null message clears the text rather than keeping the last error.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, viewModelErrorMessage);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // sourceId 1 is mCallback1's id; when no actions are set, the click does nothing.
                cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
                if (viewActions != null) {
                    viewActions.reportCurrentSearchError();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelError
        flag 1 (0x2L): viewActions
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
