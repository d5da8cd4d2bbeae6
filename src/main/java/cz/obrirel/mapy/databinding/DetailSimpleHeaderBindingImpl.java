/*
 * Binds a header layout made of a LinearLayout root and three TextViews to a SimpleHeaderViewModel
 * and an IPoiDetailViewController. The setters and the three LiveData observers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of the bits, reads only
 * the values whose bits are set and pushes them into the views. LiveData slots 0 to 2 given to
 * updateLiveDataRegistration match the cases of onFieldChange, and those cases match flag bits
 * 0x1, 0x2 and 0x4.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController;
import cz.obrirel.mapy.poidetail.viewmodel.item.SimpleHeaderViewModel;

public class DetailSimpleHeaderBindingImpl extends DetailSimpleHeaderBinding  {

    /**
     * Both statics stay null because the layout has no included layouts and no views known only by
     * id, so mapBindings finds only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DetailSimpleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: index 0 is the root LinearLayout and indexes 1 to 3 are the
        // title, original title and subtitle TextViews, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailSimpleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, and it must cover ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views, then marks the root as
        // owned by this binding.
        this.detailHeaderOrigTitle.setTag(null);
        this.detailHeaderSubtitle.setTag(null);
        this.detailHeaderTitle.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings fills every view once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x20 is part of every mask tested in
                // executeBindings (0x2c, 0x33, 0x31, 0x32 and 0x30), so every branch runs on its
                // own.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, because executeBindings resets the flags to
            // 0 only when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 50 and 51 are the variable ids named in the comments. Any other id changes nothing
        // and returns false.
        if (50 /* viewController */ == variableId) {
            setViewController((IPoiDetailViewController) variable);
        }
        else if (51 /* viewModel */ == variableId) {
            setViewModel((SimpleHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewController(@Nullable IPoiDetailViewController ViewController) {
        this.mViewController = ViewController;
        synchronized(this) {
            // Bit 0x8 appears only in the 0x2c mask, so a new controller re-reads the toolbar
            // height and the top margin and touches no text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50 /* viewController */);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SimpleHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in the 0x31, 0x32 and 0x30 masks, so a new view model refreshes all
            // three texts and the visibility, but not the margin.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51 /* viewModel */);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. The method returns true
        // only when a dirty bit was set, and false for unknown slots.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCustomTitle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMainTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewControllerToolbarHeight((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCustomTitle(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCustomTitle, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Any other id is ignored and sets no
        // bit.
        if (fieldId == 0 /* _all */) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelMainTitle, int fieldId) {
        if (fieldId == 0 /* _all */) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewControllerToolbarHeight(androidx.lifecycle.LiveData<java.lang.Integer> ViewControllerToolbarHeight, int fieldId) {
        if (fieldId == 0 /* _all */) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding therefore sets fresh bits and triggers another pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewControllerToolbarHeightGet = 0;
        boolean ViewModelIsCustomTitleGet = false;
        java.lang.String ViewModelMainTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCustomTitle = null;
        java.lang.String ViewModelTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelMainTitle = null;
        java.lang.String ViewModelSubtitleGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewControllerToolbarHeight = null;
        cz.obrirel.mapy.poidetail.viewmodel.item.SimpleHeaderViewModel viewModel = mViewModel;
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewController viewController = mViewController;
        java.lang.Integer ViewControllerToolbarHeightGet = null;

        // This branch runs on a toolbar height change (0x4), a new controller (0x8) or a full
        // invalidation (0x20).
        if ((dirtyFlags & 0x2cL) != 0) {



                if (viewController != null) {
                    // read viewController.toolbarHeight
                    ViewControllerToolbarHeight = viewController.getToolbarHeight();
                }
                // The registration runs even when the LiveData is null. This replaces or drops the
                // observer on slot 2, so a LiveData from an old controller no longer triggers
                // rebinds.
                updateLiveDataRegistration(2, ViewControllerToolbarHeight);


                if (ViewControllerToolbarHeight != null) {
                    // read viewController.toolbarHeight.getValue()
                    ViewControllerToolbarHeightGet = ViewControllerToolbarHeight.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewController.toolbarHeight.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewControllerToolbarHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewControllerToolbarHeightGet);
        }
        // The outer mask joins the two LiveData branches. For example, a mainTitle change sets
        // 0x2: 0x2 & 0x33 is non-zero and 0x2 & 0x31 is zero, so only the mainTitle branch reads.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCustomTitle
                        ViewModelIsCustomTitle = viewModel.isCustomTitle();
                    }
                    // Re-registers slot 0 on the current view model's LiveData, or clears it when
                    // the view model or LiveData is null.
                    updateLiveDataRegistration(0, ViewModelIsCustomTitle);


                    if (ViewModelIsCustomTitle != null) {
                        // read viewModel.isCustomTitle.getValue()
                        ViewModelIsCustomTitleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsCustomTitle.getValue());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainTitle
                        ViewModelMainTitle = viewModel.getMainTitle();
                    }
                    // Slot 1 tracks the current mainTitle LiveData in the same way slot 0 tracks
                    // isCustomTitle.
                    updateLiveDataRegistration(1, ViewModelMainTitle);


                    if (ViewModelMainTitle != null) {
                        // read viewModel.mainTitle.getValue()
                        ViewModelMainTitleGet = ViewModelMainTitle.getValue();
                    }
            }
        // Title and subtitle are plain getters with no observer. They refresh only when a new view
        // model is set or everything is invalidated (0x30).
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    ViewModelTitleGet = viewModel.getTitle();
                    // read viewModel.subtitle
                    ViewModelSubtitleGet = viewModel.getSubtitle();
                }
            }
        }
        // The views are written only after all reads are done, and each write is guarded by the
        // same mask as the read that feeds it.
        if ((dirtyFlags & 0x30L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setLtrText(this.detailHeaderOrigTitle, ViewModelTitleGet);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setLtrText(this.detailHeaderSubtitle, ViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The original title view is shown only when isCustomTitle is true. It is hidden for
            // false, null, or when there is no view model.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.detailHeaderOrigTitle, ViewModelIsCustomTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setLtrText(this.detailHeaderTitle, ViewModelMainTitleGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The root's top margin follows the toolbar height read in the 0x2c branch.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setLayoutMarginTop(this.root, androidxDatabindingViewDataBindingSafeUnboxViewControllerToolbarHeightGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCustomTitle
        flag 1 (0x2L): viewModel.mainTitle
        flag 2 (0x4L): viewController.toolbarHeight
        flag 3 (0x8L): viewController
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
