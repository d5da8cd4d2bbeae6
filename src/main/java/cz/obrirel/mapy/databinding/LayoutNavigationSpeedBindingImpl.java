/*
 * Keeps the four views of a speed indicator layout in step with a NavigationSpeedViewModel, which
 * holds three LiveData values: the limit text, a speeding flag and a speed with its unit. Every
 * change is recorded as a bit in mDirtyFlags. setViewModel, invalidateAll and the three onChange
 * handlers set these bits under the object lock. requestRebind later runs executeBindings, which
 * takes and clears the bits in one locked step and refreshes only the views whose bits are set.
 * Each LiveData read is paired with updateLiveDataRegistration, so a later value change comes back
 * through onFieldChange with local id 0, 1 or 2.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class LayoutNavigationSpeedBindingImpl extends LayoutNavigationSpeedBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings uses no id-to-slot table here and fills the slots only from the views
     * it finds marked in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Five slots: slot 0 is the root FrameLayout and slots 1 to 4 are the views passed to the
     * parent constructor.
     */
    public LayoutNavigationSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange. The
        // bindings indices must follow the parent's parameter order; swapping two TextView entries
        // would still compile but put text on the wrong view.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Once the views are held in fields, the marker tags that mapBindings used to find them
        // are cleared.
        this.actualSpeed.setTag(null);
        this.actualSpeedUnit.setTag(null);
        this.actualSpeedValue.setTag(null);
        this.maxAllowedSpeed.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind, so the views show the view model's state as soon as one
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and it is part of every mask tested in executeBindings (0x19,
                // 0x1a, 0x1c, 0x1f). Setting only this bit therefore refreshes every view. Plain
                // assignment can drop other pending bits without loss because this bit covers
                // them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, whichever value it belongs to.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the same variable id that setViewModel reports through notifyPropertyChanged. Any
        // other id returns false, which tells the caller this layout has no such variable.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.navigation.viewmodel.NavigationSpeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.navigation.viewmodel.NavigationSpeedViewModel ViewModel) {
        // Bit 0x8 is in all three read masks. A new or null view model therefore makes
        // executeBindings re-read and re-register all three LiveData values, and the old model's
        // values stop being observed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots used by updateLiveDataRegistration in executeBindings: 0 is the
        // limit, 1 is the speeding flag and 2 is the speed. An unknown id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLimit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSpeeding((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSpeed((androidx.lifecycle.LiveData<cz.obrirel.mapy.utils.unit.ValueUnit>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLimit(androidx.lifecycle.LiveData<java.lang.String> ViewModelLimit, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true so a rebind follows.
        // Any other field id is ignored.
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which feeds the background and text-colour updates.
     */
    private boolean onChangeViewModelIsSpeeding(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSpeeding, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which feeds only the speed value and unit texts.
     */
    private boolean onChangeViewModelSpeed(androidx.lifecycle.LiveData<cz.obrirel.mapy.utils.unit.ValueUnit> ViewModelSpeed, int fieldId) {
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
        // Copying and clearing in one locked step means a change that arrives during binding sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelLimit = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.utils.unit.ValueUnit> viewModelSpeed = null;
        java.lang.String viewModelSpeedUnit = null;
        // mViewModel is read once, so one pass never mixes values from two view models if
        // setViewModel runs concurrently.
        cz.obrirel.mapy.navigation.viewmodel.NavigationSpeedViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSpeeding = null;
        cz.obrirel.mapy.utils.unit.ValueUnit viewModelSpeedGetValue = null;
        java.lang.Boolean viewModelIsSpeedingGetValue = null;
        int colorTextRes0 = 0;
        boolean viewModelLimitIsNotEmpty = false;
        java.lang.String viewModelLimitGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSpeedingGetValue = false;
        int colorTextRes1 = 0;
        android.graphics.drawable.Drawable drawableActualSpeedActualSpeedingDrawableActualSpeed = null;
        java.lang.String viewModelSpeedValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the limit bit 0x1, the view-model bit 0x8 and the full-refresh bit
            // 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.limit
                        viewModelLimit = viewModel.getLimit();
                    }
                    // Registration also runs with null, which releases whatever LiveData slot 0
                    // watched before, so a cleared or replaced view model stops driving
                    // maxAllowedSpeed.
                    updateLiveDataRegistration(0, viewModelLimit);


                    // If the LiveData or its value is null, the not-empty test below yields true,
                    // so only a non-null empty string hides maxAllowedSpeed.
                    if (viewModelLimit != null) {
                        // read viewModel.limit.getValue()
                        viewModelLimitGetValue = viewModelLimit.getValue();
                    }


                    // read !viewModel.limit.getValue().isEmpty()
                    viewModelLimitIsNotEmpty = !((viewModelLimitGetValue) != null ? viewModelLimitGetValue.isEmpty() : false);
            }
            // 0x1a combines the speeding bit 0x2 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSpeeding
                        viewModelIsSpeeding = viewModel.isSpeeding();
                    }
                    updateLiveDataRegistration(1, viewModelIsSpeeding);


                    // A null LiveData or null value unboxes to false through safeUnbox, which
                    // selects the non-speeding drawable and colours.
                    if (viewModelIsSpeeding != null) {
                        // read viewModel.isSpeeding.getValue()
                        viewModelIsSpeedingGetValue = viewModelIsSpeeding.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSpeeding.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSpeedingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSpeedingGetValue);
                // Bits 0x20 to 0x400 record which side of each conditional below was chosen, and
                // only in the local copy, as listed in the flag mapping. They never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSpeedingGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSpeedingGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSpeeding.getValue()) ? @color/color_white : @color/color_text_primary
                    colorTextRes0 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsSpeedingGetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(actualSpeedValue, R.color.color_white) : androidx.databinding.ViewDataBinding.getColorFromResource(actualSpeedValue, R.color.color_text_primary);


                    // read AppCompatResources.getDrawable(actualSpeed.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSpeeding.getValue()) ? @drawable/actual_speed_speeding : @drawable/actual_speed)
                    drawableActualSpeedActualSpeedingDrawableActualSpeed = androidx.appcompat.content.res.AppCompatResources.getDrawable(actualSpeed.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelIsSpeedingGetValue ? R.drawable.actual_speed_speeding : R.drawable.actual_speed);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSpeeding.getValue()) ? @color/color_white : @color/color_secondary
                    colorTextRes1 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsSpeedingGetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(actualSpeedUnit, R.color.color_white) : androidx.databinding.ViewDataBinding.getColorFromResource(actualSpeedUnit, R.color.color_secondary);
            }
            // 0x1c combines the speed bit 0x4 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speed
                        viewModelSpeed = viewModel.getSpeed();
                    }
                    updateLiveDataRegistration(2, viewModelSpeed);


                    if (viewModelSpeed != null) {
                        // read viewModel.speed.getValue()
                        viewModelSpeedGetValue = viewModelSpeed.getValue();
                    }


                    // A null ValueUnit leaves both the unit and the value null, so both text views
                    // are set to null text.
                    if (viewModelSpeedGetValue != null) {
                        // read viewModel.speed.getValue().getUnit()
                        viewModelSpeedUnit = viewModelSpeedGetValue.getUnit();
                        // read viewModel.speed.getValue().getValue()
                        viewModelSpeedValue = viewModelSpeedGetValue.getValue();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view changes only when its source was
        // re-read. For example, a speed change sets 0x4: 0x4 & 0x1a and 0x4 & 0x19 are both 0, so
        // only the unit and value texts below are set.
        if ((dirtyFlags & 0x1aL) != 0) {

            // When speeding, the background is actual_speed_speeding and both texts are white.
            // Otherwise the background is actual_speed, the unit text uses color_secondary and the
            // value text uses color_text_primary.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actualSpeed, drawableActualSpeedActualSpeedingDrawableActualSpeed);
            this.actualSpeedUnit.setTextColor(colorTextRes1);
            this.actualSpeedValue.setTextColor(colorTextRes0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualSpeedUnit, viewModelSpeedUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualSpeedValue, viewModelSpeedValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxAllowedSpeed, viewModelLimitGetValue);
            // Visibility comes from viewModelLimitIsNotEmpty, which was computed in the same
            // masked block as the text.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.maxAllowedSpeed, viewModelLimitIsNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.limit
        flag 1 (0x2L): viewModel.isSpeeding
        flag 2 (0x4L): viewModel.speed
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isSpeeding.getValue() ? @drawable/actual_speed_speeding : @drawable/actual_speed
        flag 6 (0x40L): viewModel.isSpeeding.getValue() ? @drawable/actual_speed_speeding : @drawable/actual_speed
        flag 7 (0x80L): viewModel.isSpeeding.getValue() ? @color/color_white : @color/color_secondary
        flag 8 (0x100L): viewModel.isSpeeding.getValue() ? @color/color_white : @color/color_secondary
        flag 9 (0x200L): viewModel.isSpeeding.getValue() ? @color/color_white : @color/color_text_primary
        flag 10 (0x400L): viewModel.isSpeeding.getValue() ? @color/color_white : @color/color_text_primary
       flag mapping end*/
}
