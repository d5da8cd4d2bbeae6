/*
 * Binds PublicDialogViewModel to the dialog's views in both directions. executeBindings formats
 * two strings from the model's favourite type and name and sets the switch from getPublic, while a
 * checked-change listener sends the switch state to setPublic. Refreshes are driven by
 * mDirtyFlags, where bit 0x1 means a new view model and bit 0x2 means invalidateAll. Both setters
 * request a rebind, and executeBindings later takes the flags and clears them under the lock. The
 * model is not registered as an observable, so its own changes reach the views only after
 * setViewModel or invalidateAll.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

/**
 * Shows the view model's favourite type and name in two texts and its public flag on the share
 * switch. Toggling the switch writes the flag back to the model, which the dialog reads when it is dismissed.
 */
public class DialogMymapsPublicSettingsBindingImpl extends DialogMymapsPublicSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views carry no binding tag, so they are found by id and placed in slots 4 and
        // 5 of the six-slot array given to mapBindings.
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.shareSwitchTitle, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogMymapsPublicSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 3 come from binding tags: 0 is the root, 1 is titleHint, 2 is shareSwitch and 3
     * is the second text. Each tag is cleared after lookup.
     */
    private DialogMymapsPublicSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.shareSwitch.setTag(null);
        this.titleHint.setTag(null);
        setRootTag(root);
        invalidateAll();
        // Fires for user toggles and also whenever executeBindings changes the checked state; in
        // that case it writes back the value just read from getPublic. With no view model the
        // change is dropped.
        this.shareSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (mViewModel != null) mViewModel.setPublic(checked);
        });
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse to 0x2. That value still
                // passes the 0x3 test, so every view is refreshed.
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
        // 51 is the only variable id this binding applies. Any other id returns false so the
        // caller knows the variable was not taken here.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.favourite.viewmodel.PublicDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies variable listeners before requesting the rebind. Passing null also
     * triggers a refresh, which formats the texts with null arguments and leaves the switch
     * unchecked.
     */
    public void setViewModel(@Nullable cz.obrirel.mapy.favourite.viewmodel.PublicDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every id falls through to
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPublicGetValue = false;
        java.lang.String mboundView3AndroidStringMymapsShareOthersWillSeeViewModelFavouriteType = null;
        java.lang.String viewModelFavouriteName = null;
        java.lang.String viewModelFavouriteType = null;
        java.lang.String titleHintAndroidStringMymapsShareTypeViewModelFavouriteTypeViewModelFavouriteName = null;
        cz.obrirel.mapy.favourite.viewmodel.PublicDialogViewModel viewModel = mViewModel;

        // 0x3 matches either a new view model or invalidateAll. For example, after the constructor
        // the flags are 0x2, and 0x2 & 0x3 is non-zero, so all three views are set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.favouriteType
                    viewModelFavouriteType = viewModel.getFavouriteType();
                    // read viewModel.favouriteName
                    viewModelFavouriteName = viewModel.getFavouriteName();
                    // read viewModel.public
                    viewModelPublicGetValue = viewModel.getPublic();
                }


                // read R.string.mymaps_share_others_will_see
                mboundView3AndroidStringMymapsShareOthersWillSeeViewModelFavouriteType = mboundView3.getResources().getString(R.string.mymaps_share_others_will_see, viewModelFavouriteType);
                // read R.string.mymaps_share_type
                titleHintAndroidStringMymapsShareTypeViewModelFavouriteTypeViewModelFavouriteName = titleHint.getResources().getString(R.string.mymaps_share_type, viewModelFavouriteType, viewModelFavouriteName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringMymapsShareOthersWillSeeViewModelFavouriteType);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shareSwitch, viewModelPublicGetValue);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.titleHint, titleHintAndroidStringMymapsShareTypeViewModelFavouriteTypeViewModelFavouriteName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
