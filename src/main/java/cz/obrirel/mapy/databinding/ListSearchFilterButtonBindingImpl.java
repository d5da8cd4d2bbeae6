/*
 * Drives a single MaterialButton from a ButtonFilterViewModel. The label, activated state and
 * trailing close icon are derived from the model's filter, and a click asks the view actions to
 * toggle the filter. Setters set a dirty bit and request a rebind. executeBindings reads and
 * clears the bits under the lock, then recomputes every model-dependent property together when bit
 * 0x2 or 0x4 is set. A click reads the current view actions and view model at that moment and
 * passes the model to toggleButtonFilter.
 */
package cz.obrirel.mapy.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.search.filter.SearchFilter;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.filter.ButtonFilterViewModel;

public class ListSearchFilterButtonBindingImpl extends ListSearchFilterButtonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root view is the button itself, so label, icon, activated state and listener are all
     * applied to this one view.
     */
    @NonNull
    private final MaterialButton mboundView0;
    @NonNull
    private final View.OnClickListener mCallback60;
    /**
     * Bits: 0x1 view actions, 0x2 view model, 0x4 full refresh. The starting -1 is replaced by 4
     * in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListSearchFilterButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One view is mapped, the button at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListSearchFilterButtonBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (MaterialButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the sole click source, so the callback ignores sourceId.
        mCallback60 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 4 covers both the 0x6 property branch and the 0x4 listener branch.
                mDirtyFlags = 4L;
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
        // Id 48 goes to the view actions setter and id 51 to the view model setter; other ids
        // return false.
        if (48 == variableId) {
            setViewActions((ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((ButtonFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x1 updates no view properties, because the actions are read only when the
            // button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ButtonFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes label, icon and activated state to be recomputed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits inside the lock keeps any bits a setter adds during the
            // pass for the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null view model produces: no label, not activated and no icon.
        int viewModelIsActiveIntegerNullViewBINDABLEInOneBool1 = 0;
        CharSequence textViewSetTextViewModelGetLabel = null;
        SearchFilter viewModelFilter = null;
        boolean androidDatabindingsDynamicConvertersIntegerToBooleanViewModelIsActive1 = false;
        ButtonFilterViewModel viewModel = mViewModel;
        boolean viewModelIsActiveIntegerNullViewBINDABLEInOneBool1boolean0 = false;
        Integer viewModelIsActiveIntegerNull = null;
        Context buttonMboundView0 = null;
        Integer buttonMboundView0Integer1 = null;
        Drawable viewModelIsActiveIntegerNullButtonAppcompatContentResTintManagergetDrawableButtonMboundView0ContextButtonMboundView0R = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // The label is resolved with the root view's context, so it can use that context's
                // resources.
                if (viewModel != null) {
                    // read viewModel.filter
                    viewModelFilter = viewModel.getFilter();
                    // read viewModel.getLabel(context)
                    textViewSetTextViewModelGetLabel = viewModel.getLabel(getRoot().getContext());
                }


                // read androidDatabindingsDynamicConvertersIntegerToBooleanViewModelIsActive = (viewModel.filter.isActive)
                viewModelIsActiveIntegerNullViewBINDABLEInOneBool1 = ((viewModelFilter != null) ? ((viewModelFilter.isActive()) ? 1 : 0) : 0);
                // The active state is reduced to an int first, with a null filter counting as 0;
                // an active filter gives 1 and so true here.
                androidDatabindingsDynamicConvertersIntegerToBooleanViewModelIsActive1 = (viewModelIsActiveIntegerNullViewBINDABLEInOneBool1) != (0);
                if((dirtyFlags& 0x6L) != 0) {
                    if(androidDatabindingsDynamicConvertersIntegerToBooleanViewModelIsActive1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read viewModel.filter.isActive() ? R.drawable.ic_close_bold : null
                viewModelIsActiveIntegerNullViewBINDABLEInOneBool1boolean0 = androidDatabindingsDynamicConvertersIntegerToBooleanViewModelIsActive1;
                // The close icon's resource id is boxed, or null when the filter is inactive.
                viewModelIsActiveIntegerNull = (viewModelIsActiveIntegerNullViewBINDABLEInOneBool1) != (0) ? Integer.valueOf(R.drawable.ic_close_bold) : null;
                viewModelIsActiveIntegerNullButtonAppcompatContentResTintManagergetDrawableButtonMboundView0ContextButtonMboundView0R = null;
                // The drawable is loaded with the button's context only when the filter is active;
                // otherwise it stays null, and setIcon(null) below clears any icon left by an
                // earlier bind.
                if (viewModelIsActiveIntegerNullViewBINDABLEInOneBool1boolean0) {
                    buttonMboundView0 = mboundView0.getContext();
                    buttonMboundView0Integer1 = viewModelIsActiveIntegerNull;
                    viewModelIsActiveIntegerNullButtonAppcompatContentResTintManagergetDrawableButtonMboundView0ContextButtonMboundView0R = AppCompatResources.getDrawable(buttonMboundView0, buttonMboundView0Integer1);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setActivated(androidDatabindingsDynamicConvertersIntegerToBooleanViewModelIsActive1);
            }

            TextViewBindingAdapter.setText(this.mboundView0, textViewSetTextViewModelGetLabel);
            // Label and icon are both set on every model change, so a switch from active to
            // inactive removes the close icon.
            this.mboundView0.setIcon(viewModelIsActiveIntegerNullButtonAppcompatContentResTintManagergetDrawableButtonMboundView0ContextButtonMboundView0R);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener object is used for the binding's whole life, so it is attached
            // only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        ISearchViewActions viewActions = mViewActions;
        // viewModel
        ButtonFilterViewModel viewModel = mViewModel;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;



        viewActionsJavaLangObjectNull = (viewActions) != (null);
        // Clicks are ignored while no view actions are set. This method only forwards the model;
        // it does not update the filter or the button itself.
        if (viewActionsJavaLangObjectNull) {

            viewActions.toggleButtonFilter(viewModel);
        }
    }
}
