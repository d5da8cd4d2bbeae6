/*
 * Binds one folder list row to an IBaseFolderViewModel. The name goes into a text view,
 * `viewModel.shared` drives the shared indicator's visibility, and the observable selected flag
 * drives the select indicator. Setters and change callbacks only set bits in `mDirtyFlags` under
 * the object's lock and request a rebind. `executeBindings` later takes and clears those bits and
 * writes just the views they cover. Bit 0x1 marks a change of the selected flag, 0x2 a new view
 * model and 0x4 a full invalidation, which the constructor triggers so the first pass writes every
 * view.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class ListFolderBindingImpl extends ListFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.photo is mapped to slot 4 so that `mapBindings` also finds that view, which has no
     * binding expression, and it reaches the superclass as bindings[4].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` scans the inflated root into an array of five slots, with the root
        // ConstraintLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only slot 0, the selected
        // ObservableBoolean that `executeBindings` registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that `mapBindings` used to find these views.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.selectIndicator.setTag(null);
        this.sharedIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in. Both masks in `executeBindings`, 0x7 and 0x6, contain
     * that bit, so the next pass rewrites all three bound views.
     */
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

    /**
     * Only id 51, the viewModel variable, belongs to this layout; any other id returns false and
     * leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.favourite.folder.IBaseFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.obrirel.mapy.favourite.folder.IBaseFolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read name, shared and selected from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole ObservableBoolean changed; any other id returns false and causes
     * no rebind. For example, toggling selected sets only 0x1, so the next pass skips the 0x6
     * block and updates only the select indicator.
     */
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShared = false;
        cz.obrirel.mapy.favourite.folder.IBaseFolderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shared
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShared = viewModel.getShared();
                    // read viewModel.name
                    androidxDatabindingViewDataBindingSafeUnboxViewModelName = viewModel.getName();
                }
            }

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Re-registering on each pass moves observation to the current view model's flag,
                // or drops it when that is null, so a replaced view model's flag stops triggering
                // rebinds.
                updateRegistration(0, viewModelSelected);


                // With no view model or no flag, false is passed to `setVisible`.
                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelected = viewModelSelected.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, androidxDatabindingViewDataBindingSafeUnboxViewModelName);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.sharedIndicator, androidxDatabindingViewDataBindingSafeUnboxViewModelShared);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.selectIndicator, androidxDatabindingViewDataBindingSafeUnboxViewModelSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
