/*
 * Keeps the Bluetooth-mode radio group in two-way sync with INavigationPreferencesViewModel, and
 * sizes the three radio-button titles by whether navigation is running. setViewModel registers the
 * model as observable field 0, so its property notifications arrive in onChangeViewModel and set
 * bits in mDirtyFlags, just as setViewModel and invalidateAll do. executeBindings then reads the
 * model and updates the views. User selections flow the other way: an inverse listener reads the
 * group's checked tag and passes it to setBluetoothMode. That listener and the toolbar tint are
 * installed only on the invalidateAll pass, marked by bit 0x4.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class DialogNavigationBluetoothBindingImpl extends DialogNavigationBluetoothBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all six slots of the mapBindings array are filled from
        // binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cz.obrirel.mapy.widget.RightRadioButton mboundView3;
    @NonNull
    private final cz.obrirel.mapy.widget.RightRadioButton mboundView4;
    @NonNull
    private final cz.obrirel.mapy.widget.RightRadioButton mboundView5;
    /**
     * Installed on the group by setListeners during executeBindings. When it fires, it copies the
     * group's checked tag into the view model; with no view model the selected tag is discarded.
     */
    private androidx.databinding.InverseBindingListener bluetoothModecheckedTagAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBluetoothMode()
            //         is viewModel.setBluetoothMode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersGeneralRadioGroupKt.getCheckedTag(bluetoothMode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setBluetoothMode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public DialogNavigationBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves registration slot 0 for the view model. Slot 0 of the
     * array is the root, 1 the toolbar, 2 the group, and 3 to 5 the radio buttons.
     */
    private DialogNavigationBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cz.obrirel.mapy.widget.GeneralRadioGroup) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.bluetoothMode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (cz.obrirel.mapy.widget.RightRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.obrirel.mapy.widget.RightRadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cz.obrirel.mapy.widget.RightRadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it lies inside both the 0x7 and 0x5 masks. So this pass
                // rereads the mode and the title sizes and also reinstalls the listener and the
                // tint.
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
        // 51 is the only variable id accepted; any other id returns false.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel ViewModel) {
        // Registering first lets notifications from the new model reach onFieldChange. This
        // replaces whatever registration slot 0 held before.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel ViewModel, int fieldId) {
        // fieldId 0 sets the same bit as a new view model, so both the mode and the sizes are
        // reread. fieldId 5 sets bit 0x2. Any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String viewModelBluetoothMode = null;
        float mboundView5NavigationAndroidDimenTextSizeHugeMboundView5AndroidDimenTextSizeMedium = 0;
        float mboundView4NavigationAndroidDimenTextSizeHugeMboundView4AndroidDimenTextSizeMedium = 0;
        float mboundView3NavigationAndroidDimenTextSizeHugeMboundView3AndroidDimenTextSizeMedium = 0;
        boolean viewModelNavigationRunning = false;
        cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel viewModel = mViewModel;

        // The mode is read whenever bit 0x1, 0x2 or 0x4 is set, so it is also reread after a field
        // 5 notification.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bluetoothMode
                    viewModelBluetoothMode = viewModel.getBluetoothMode();
                }
        // Title sizes are recomputed only for bits 0x1 and 0x4. With no view model,
        // navigationRunning stays false and the titles get TextSizeMedium.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.navigationRunning
                    viewModelNavigationRunning = viewModel.getNavigationRunning();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // For example, navigationRunning true gives all three titles R.dimen.TextSizeHuge,
                // and false gives them R.dimen.TextSizeMedium.
                if(viewModelNavigationRunning) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read R.dimen.TextSizeHuge or R.dimen.TextSizeMedium
                mboundView5NavigationAndroidDimenTextSizeHugeMboundView5AndroidDimenTextSizeMedium = viewModelNavigationRunning ? mboundView5.getResources().getDimension(R.dimen.TextSizeHuge) : mboundView5.getResources().getDimension(R.dimen.TextSizeMedium);
                // read R.dimen.TextSizeHuge or R.dimen.TextSizeMedium
                mboundView4NavigationAndroidDimenTextSizeHugeMboundView4AndroidDimenTextSizeMedium = viewModelNavigationRunning ? mboundView4.getResources().getDimension(R.dimen.TextSizeHuge) : mboundView4.getResources().getDimension(R.dimen.TextSizeMedium);
                // read R.dimen.TextSizeHuge or R.dimen.TextSizeMedium
                mboundView3NavigationAndroidDimenTextSizeHugeMboundView3AndroidDimenTextSizeMedium = viewModelNavigationRunning ? mboundView3.getResources().getDimension(R.dimen.TextSizeHuge) : mboundView3.getResources().getDimension(R.dimen.TextSizeMedium);
        }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Pushes the model's mode into the group; with no view model it passes null.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersGeneralRadioGroupKt.setCheckedTag(this.bluetoothMode, viewModelBluetoothMode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the invalidateAll pass, which the constructor triggers, so the inverse
            // listener is in place from the first refresh on.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersGeneralRadioGroupKt.setListeners(this.bluetoothMode, bluetoothModecheckedTagAttrChanged);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives the pixel value returned by getDimension, not a resource id.
            this.mboundView3.setRadioTitleSize(mboundView3NavigationAndroidDimenTextSizeHugeMboundView3AndroidDimenTextSizeMedium);
            this.mboundView4.setRadioTitleSize(mboundView4NavigationAndroidDimenTextSizeHugeMboundView4AndroidDimenTextSizeMedium);
            this.mboundView5.setRadioTitleSize(mboundView5NavigationAndroidDimenTextSizeHugeMboundView5AndroidDimenTextSizeMedium);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * refresh runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.navigationRunning
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.navigationRunning ? R.dimen.TextSizeHuge : R.dimen.TextSizeMedium
        flag 4 (0x10L): viewModel.navigationRunning ? R.dimen.TextSizeHuge : R.dimen.TextSizeMedium
        flag 5 (0x20L): viewModel.navigationRunning ? R.dimen.TextSizeHuge : R.dimen.TextSizeMedium
        flag 6 (0x40L): viewModel.navigationRunning ? R.dimen.TextSizeHuge : R.dimen.TextSizeMedium
        flag 7 (0x80L): viewModel.navigationRunning ? R.dimen.TextSizeHuge : R.dimen.TextSizeMedium
        flag 8 (0x100L): viewModel.navigationRunning ? R.dimen.TextSizeHuge : R.dimen.TextSizeMedium
    flag mapping end*/
}
