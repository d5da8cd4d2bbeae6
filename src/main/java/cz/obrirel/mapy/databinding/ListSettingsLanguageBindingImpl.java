/*
 * Binds one language row. The root FrameLayout at index 0 forwards clicks through mCallback59 to
 * the view model's onSelectedCallback. The AppCompatRadioButton at index 1 shows the model's name
 * and takes its checked state from the isSelected ObservableBoolean. Pending work is kept as bits
 * in mDirtyFlags: 0x1 when that ObservableBoolean changes, 0x2 when setViewModel runs, and 0x4
 * from invalidateAll. executeBindings takes and clears these bits and updates only the views they
 * cover.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.generated.callback.OnClickListener;

public class ListSettingsLanguageBindingImpl extends ListSettingsLanguageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    public ListSettingsLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array for the root and the radio button, indices 0 and 1
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListSettingsLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot: local field 0, the isSelected ObservableBoolean registered
        // in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass attaches the click listener and fills both the checked
        // state and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. This is enough because 0x4 alone passes both the 0x7
                // and the 0x6 masks in executeBindings.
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
        // Accepts only this one variable id; any other id leaves the binding untouched and returns
        // false.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.settings.language.LanguageSettingsDialog.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.obrirel.mapy.settings.language.LanguageSettingsDialog.LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, with flags at 0 this gives 0x2. Both 0x2 & 0x7 and 0x2 & 0x6 are
            // nonzero, so the checked state and the text are refreshed. 0x2 & 0x4 is 0, so the
            // click listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cz.obrirel.mapy.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Runs when the registered ObservableBoolean notifies; returning true makes the
                // superclass schedule a rebind.
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // Only whole-object notifications, which ObservableBoolean.set sends, mark bit 0x1. That
        // bit passes 0x7 but not 0x6, so the next pass re-reads the checked state and leaves the
        // text alone.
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
        // Reading and clearing under the same lock means a change that arrives while views are
        // being updated sets fresh bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.settings.language.LanguageSettingsDialog.LanguageViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        boolean viewModelIsSelectedGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                // Moves the listener in slot 0 to the current ObservableBoolean, or drops it when
                // the model or its isSelected is null.
                updateRegistration(0, viewModelIsSelected);

                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // Only invalidateAll sets 0x4, so the listener is attached once per full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
    }

    /**
     * Reads mViewModel once into a local. A click does nothing when the model or its
     * onSelectedCallback is null, and sourceId is not consulted.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.obrirel.mapy.settings.language.LanguageSettingsDialog.LanguageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.onSelectedCallback
            kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnSelectedCallback = viewModel.getOnSelectedCallback();
            // viewModel.onSelectedCallback != null
            boolean viewModelOnSelectedCallbackJavaLangObjectNull = (viewModelOnSelectedCallback) != (null);
            if (viewModelOnSelectedCallbackJavaLangObjectNull) {
                viewModelOnSelectedCallback.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
