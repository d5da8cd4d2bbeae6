/*
 * Fills the home and work chips from a HomeWorkViewModel. Each chip shows the view model's title,
 * or a fixed string resource when that title is null. Its content description is either a resource
 * formatted around the title or that same fixed string. Nothing is observed: the base class gets
 * zero local fields and onFieldChange is empty, so titles are read only when setViewModel or
 * invalidateAll marks the binding dirty. Bit 0x2 marks a new view model and 0x4 full invalidation,
 * while higher bits record on a local copy which branch each title took.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class ListMymapsHomeWorkBindingImpl extends ListMymapsHomeWorkBinding {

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

    public ListMymapsHomeWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: the root LinearLayout at 0 and the two chips at 1 and
        // 2. sViewsWithIds is null, so no views are placed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListMymapsHomeWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.homeChip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.workChip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every 0x6 mask in executeBindings, so the first pass writes
                // text and descriptions to both chips.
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
        // An unknown id changes nothing and returns false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mymaps.IMyMapsActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.mymaps.list.viewmodel.HomeWorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.mymaps.IMyMapsActions ViewActions) {
        // Only stores the object. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mViewActions.
        this.mViewActions = ViewActions;
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.mymaps.list.viewmodel.HomeWorkViewModel ViewModel) {
        // Any call, including with null, sets bit 0x2 and schedules a rebind that rereads both
        // titles.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no change from an observable ever schedules a rebind here.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock so a setViewModel call during this pass sets
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelWorkTitleIsNull = false;
        java.lang.String workChipText = null;
        boolean viewModelHomeTitleIsNull = false;
        java.lang.String homeChipResourcesGetStringHomeCdViewModelHomeTitle = null;
        java.lang.String workChipResourcesGetStringWorkCdViewModelWorkTitle = null;
        java.lang.String homeChipText = null;
        java.lang.String viewModelHomeTitle = null;
        java.lang.String workChipContentDescription = null;
        java.lang.String homeChipContentDescription = null;
        java.lang.String viewModelWorkTitle = null;
        cz.obrirel.mapy.mymaps.list.viewmodel.HomeWorkViewModel viewModel = mViewModel;

        // With a null view model both titles stay null, so both chips fall back to the fixed
        // strings.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.homeTitle
                    viewModelHomeTitle = viewModel.getHomeTitle();
                    // read viewModel.workTitle
                    viewModelWorkTitle = viewModel.getWorkTitle();
                }


                // read viewModel.homeTitle == null
                viewModelHomeTitleIsNull = (viewModelHomeTitle) == (null);
                // read viewModel.workTitle == null
                viewModelWorkTitleIsNull = (viewModelWorkTitle) == (null);
                if((dirtyFlags & 0x6L) != 0) {
                    // Of these derived bits, only 0x80 (home title present) and 0x20 (work title
                    // present) are read later, each to gate formatting of a content-description
                    // string.
                    if(viewModelHomeTitleIsNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelWorkTitleIsNull) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: homeTitle null and workTitle "Office" give homeChip the favourite_home
            // string and workChip "Office". An empty title is not null, so the chip would show
            // empty text.
            workChipText = ((viewModelWorkTitleIsNull) ? (this.workChip.getResources().getString(R.string.favourite_work)) : (viewModelWorkTitle));
            homeChipText = ((viewModelHomeTitleIsNull) ? (this.homeChip.getResources().getString(R.string.favourite_home)) : (viewModelHomeTitle));
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Formatted only when the home title is non-null, so home_cd is never filled with
            // null.
            homeChipResourcesGetStringHomeCdViewModelHomeTitle = homeChip.getResources().getString(R.string.home_cd, viewModelHomeTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            workChipResourcesGetStringWorkCdViewModelWorkTitle = workChip.getResources().getString(R.string.work_cd, viewModelWorkTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Continuing the example, workChip's description is work_cd formatted with "Office",
            // and homeChip's is favourite_home, the same string as its text.
            workChipContentDescription = ((viewModelWorkTitleIsNull) ? (this.workChip.getResources().getString(R.string.favourite_work)) : (workChipResourcesGetStringWorkCdViewModelWorkTitle));
            homeChipContentDescription = ((viewModelHomeTitleIsNull) ? (this.homeChip.getResources().getString(R.string.favourite_home)) : (homeChipResourcesGetStringHomeCdViewModelHomeTitle));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Content descriptions are set only when getBuildSdkInt() is at least 4; text is set
            // regardless.
            if (getBuildSdkInt() >= 4) {
                this.homeChip.setContentDescription(homeChipContentDescription);
                this.workChip.setContentDescription(workChipContentDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeChip, homeChipText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workChip, workChipText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
