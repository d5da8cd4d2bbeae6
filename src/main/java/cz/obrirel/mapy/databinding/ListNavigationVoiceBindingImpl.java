/*
 * Shows one voice option as a radio button inside a clickable frame. The name becomes the button
 * text, the model's ObservableBoolean drives its checked state, and a click on the frame runs the
 * model's selection callback. Changes set bits in mDirtyFlags (0x1 for the flag, 0x2 for the
 * model, 0x4 for a full invalidate), and executeBindings applies only the affected views. The
 * ObservableBoolean is observed through slot 0 and is re-registered whenever the model is rebound.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListNavigationVoiceBindingImpl extends ListNavigationVoiceBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: every bound view is found by its binding tag, none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView1;
    // listeners
    private final View.OnClickListener mCallback90;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ListNavigationVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the frame at index 0 and the radio button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListNavigationVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the isSelected ObservableBoolean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside masks 0x7, 0x6 and 0x4, so a full invalidate rebinds the checked
                // state and the name and installs the click listener.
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
        // Only id 51 is handled; any other variable id returns false.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.navigation.preferences.VoiceSettingsDialog.VoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.obrirel.mapy.navigation.preferences.VoiceSettingsDialog.VoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0x7 and 0x6, so a new model refreshes the checked state and the
            // name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0x7, so toggling the flag rechecks the radio
                    // button but leaves the name untouched.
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
            // Taking and clearing the flags under the lock lets changes that arrive during the
            // update schedule a new pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        java.lang.String viewModelName = null;
        boolean viewModelIsSelectedGet = false;
        cz.obrirel.mapy.navigation.preferences.VoiceSettingsDialog.VoiceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The inner mask repeats the outer one because the flag read needs every bit, while
            // the name read below narrows to 0x6. For example, dirtyFlags 0x1 reads only
            // isSelected, and 0x2 reads both.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected();
                    }
                    // Re-registering with the current ObservableBoolean, or with null, moves the
                    // observer off the previous model's flag.
                    updateRegistration(0, viewModelIsSelected);


                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.get()
                        viewModelIsSelectedGet = viewModelIsSelected.get();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no flag, viewModelIsSelectedGet stays false and the button is set
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.obrirel.mapy.navigation.preferences.VoiceSettingsDialog.VoiceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onSelectedCallback
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnSelectedCallback = null;
        // viewModel.onSelectedCallback != null
        boolean viewModelOnSelectedCallbackJavaLangObjectNull = false;



        // The model and its callback are each read into a local once and null-checked; if either
        // is null the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelOnSelectedCallback = viewModel.getOnSelectedCallback();

            viewModelOnSelectedCallbackJavaLangObjectNull = (viewModelOnSelectedCallback) != (null);
            if (viewModelOnSelectedCallbackJavaLangObjectNull) {


                viewModelOnSelectedCallback.invoke();
            }
        }
    }
}
