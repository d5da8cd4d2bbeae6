/*
 * Binds a map style view model to a small tile: an icon whose size and image come from the model,
 * a title from a string resource id, and two extra views plus the title colour that follow the
 * selected state. Setters and the observable selection mark bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the lock, then updates only the
 * views whose inputs changed. The selection observable is the single watched field, slot 0, and is
 * re-registered on each pass that touches it.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.imgloading.model.ResourceImageSource;
import cz.obrirel.mapy.mapstyleswitch.viewmodel.MapStyleViewModel;
import cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt;

public class WidgetMapStyleBindingImpl extends WidgetMapStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final ImageView mboundView4;
    /**
     * Bit 0x1 marks a change of the selection observable, 0x2 a new view model and 0x4 a full
     * invalidation; the starting value of all ones is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public WidgetMapStyleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled from the layout's tagged views: root at 0, icon at 1, title at 2,
        // a View at 3 and an ImageView at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WidgetMapStyleBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2]);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidate all objects
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone passes both the 0x7 and the 0x6 masks, so the first pass fills every
            // view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This is the only accepted id, the same one setViewModel reports through
        // notifyPropertyChanged; any other id returns false.
        if (51 == variableId) {
            setViewModel((MapStyleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MapStyleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 passes both masks, so a new model refreshes every view; the old model's
            // observable is dropped only when executeBindings re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(ObservableBoolean ViewModelIsSelected, int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean reports; returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that lands mid-pass sets
        // fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelIsSelected = false;
        float ViewModelIsPrimaryBigIconSizeSmallIconSize = 0f;
        int ViewModelIsSelectedPrimaryColorAccentedTextColorSecondary = 0;
        MapStyleViewModel viewModel = mViewModel;
        int ViewModelName = 0;
        boolean ViewModelIsPrimary = false;
        ResourceImageSource ViewModelImage = null;

        if ((dirtyFlags & 0x7L) != 0) {

                ObservableBoolean viewModelSelected = null;
                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelSelected = viewModel.isSelected();
                }
            // Registering slot 0 moves the listener to the current model's observable, or removes
            // it when that is null, so a later toggle sets bit 0x1.
            updateRegistration(0, viewModelSelected);
                if (viewModelSelected != null) {
                    ViewModelIsSelected = viewModelSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelIsSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isSelected ? ?attr/accentedTextColor : ?attr/secondaryTextColor
                ViewModelIsSelectedPrimaryColorAccentedTextColorSecondary = ViewModelIsSelected ? R.attr.accentedTextColor : R.attr.secondaryTextColor;
        }

        // These inputs depend only on the model, so a selection change alone skips them: flags 0x1
        // pass the 0x7 mask, but 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.image
                    ViewModelImage = viewModel.getImage();
                }
                if (viewModel != null) {
                    // read viewModel.isPrimary
                    ViewModelIsPrimary = viewModel.isPrimary();
                    // read viewModel.name
                    ViewModelName = viewModel.getName();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(ViewModelIsPrimary) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {

                    // read viewModel.isPrimary ? @dimen/map_style_big : @dimen/map_style_small
                    ViewModelIsPrimaryBigIconSizeSmallIconSize = ViewModelIsPrimary ? icon.getResources().getDimension(R.dimen.map_style_big) : icon.getResources().getDimension(R.dimen.map_style_small);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindAdaptersViewKt.setLayoutHeight(this.icon, ViewModelIsPrimaryBigIconSizeSmallIconSize);
            ViewBindAdaptersViewKt.setLayoutWidth(this.icon, ViewModelIsPrimaryBigIconSizeSmallIconSize);
            ImageSourceBindAdaptersKt.setImageSource(this.icon, ViewModelImage, "roundWhenCrop", null);
            // getName yields an int, so this setText overload looks it up as a string resource id.
            this.title.setText(ViewModelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Selection sets the icon's selected state and is passed to setVisible for views 3 and
            // 4. It also gives the title accentedTextColor when selected and secondaryTextColor
            // otherwise.
            this.icon.setSelected(ViewModelIsSelected);
            ViewBindAdaptersViewKt.setVisible(this.mboundView3, ViewModelIsSelected);
            ViewBindAdaptersViewKt.setVisible(this.mboundView4, ViewModelIsSelected);
            ViewBindAdaptersTextViewKt.setTextColorAttribute(this.title, ViewModelIsSelectedPrimaryColorAccentedTextColorSecondary);
        }
    }
}
