/*
 * Binds the POI detail header: the view model's title goes to the title view through setHtmlText,
 * its subtitle goes to the subtitle view, and the header image source is loaded into the icon. It
 * also drives two included child bindings, one for action buttons and one for navigation controls.
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates just the
 * views whose masks they hit. Invalidation, pending checks, the lifecycle owner and binding passes
 * are all forwarded to both child bindings.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class LayoutPoidetailHeaderBindingImpl extends LayoutPoidetailHeaderBinding {

    /**
     * Under the root at slot 0, the two included layouts are bound into slots 4 and 5 of a 10-slot
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 6 to 9 so mapBindings can
     * find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"detail_action_buttons", "detail_navigation_controls"},
            new int[] {4, 5},
            new int[] {R.layout.detail_action_buttons,
                R.layout.detail_navigation_controls});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 6);
        sViewsWithIds.put(R.id.panoramaButton, 7);
        sViewsWithIds.put(R.id.headerPoiRating, 8);
        sViewsWithIds.put(R.id.headerBarrier, 9);
    }

    public LayoutPoidetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the highest slot used (9) plus one; the filled array goes to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPoidetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observed local fields, matching cases 0 to 2 in onFieldChange;
        // each cast takes the view or child binding from its slot.
        super(bindingComponent, root, 3
            , (cz.obrirel.mapy.databinding.DetailActionButtonsBinding) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (cz.obrirel.mapy.databinding.DetailNavigationControlsBinding) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.headerContent.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so the next pass refreshes the icon, title and subtitle.
                mDirtyFlags = 0x20L;
        }
        actionButtons.invalidateAll();
        navigationControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the bits set when a child binding changes, means a pass is
            // due; otherwise each child is asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionButtons.hasPendingBindings()) {
            return true;
        }
        if (navigationControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 and 17 are the same ids the setters pass to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (47 == variableId) {
            setViewModel((cz.obrirel.mapy.poidetail.viewmodel.CardHeaderViewModel) variable);
        }
        else if (17 == variableId) {
            setHeaderImageSource((cz.obrirel.mapy.imgloading.model.IImageSource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.CardHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a replaced view model, which refreshes both title and subtitle (masks
            // 0x2a and 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setHeaderImageSource(@Nullable cz.obrirel.mapy.imgloading.model.IImageSource HeaderImageSource) {
        this.mHeaderImageSource = HeaderImageSource;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x30, so a new image source reloads the icon and nothing
            // else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionButtons.setLifecycleOwner(lifecycleOwner);
        navigationControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the slots the base class observes; returning true tells it the
        // change matters, so it schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationControls((cz.obrirel.mapy.databinding.DetailNavigationControlsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActionButtons((cz.obrirel.mapy.databinding.DetailActionButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationControls(cz.obrirel.mapy.databinding.DetailNavigationControlsBinding NavigationControls, int fieldId) {
        // Only a whole-object change counts; any other field id returns false and sets no bit.
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x2a, so a title change re-reads the title without
                    // touching the subtitle.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtons(cz.obrirel.mapy.databinding.DetailActionButtonsBinding ActionButtons, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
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
            // Copying and clearing under the lock means a bit set while views are updating
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.poidetail.viewmodel.CardHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        cz.obrirel.mapy.imgloading.model.IImageSource headerImageSource = mHeaderImageSource;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelSubtitleGet = null;

        // 0x2a is 0x20 | 0x8 | 0x2: a full refresh, a new view model or a title change; after
        // setViewModel alone the flags are 0x8, and 0x8 & 0x2a is non-zero, so the title is read
        // again.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves the observer in slot 1 onto the current title field so later changes reach
                // onChangeViewModelTitle; with a null view model, null is passed.
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            // The subtitle comes from a plain getter and is not observed, so only a full refresh
            // or a new view model (0x28) updates it.
            if ((dirtyFlags & 0x28L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitleGet = viewModel.getSubtitle();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The image source, possibly null, is passed with the "roundWhenCrop" option.
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.icon, headerImageSource, "roundWhenCrop", null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.title, viewModelTitleGet);
        }
        // Both child bindings run on every pass, whatever bits were set, after this layout's own
        // views.
        executeBindingsOn(actionButtons);
        executeBindingsOn(navigationControls);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationControls
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): actionButtons
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): headerImageSource
        flag 5 (0x20L): null
    flag mapping end*/
}
