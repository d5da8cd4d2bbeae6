/*
 * Binds the opening-hours layout, whose root view is an OpenHoursWidget. setViewModel stores the
 * model, sets bit 0x2 and requests a rebind. executeBindings then hands the model's open hours to
 * the widget through setOpenHours. setVariable also accepts showDivider and stores it, but no step
 * of executeBindings reads it. mDirtyFlags is read and written under the binding's own lock.
 */
package cz.obrirel.mapy.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewDetailOpeningBindingImpl extends NewDetailOpeningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final cz.obrirel.mapy.newpoidetail.widget.OpenHoursWidget mboundView0;

    public NewDetailOpeningBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {

        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }


    private NewDetailOpeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        // initialize components
        this.mboundView0 = (cz.obrirel.mapy.newpoidetail.widget.OpenHoursWidget) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the flags to 0x4, so the first pass calls setOpenHours even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            // The Object is unboxed to boolean. A null variable throws NullPointerException, and a
            // value that is not a Boolean throws ClassCastException.
            setShowDivider((boolean) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.newpoidetail.viewmodel.item.OpenHoursViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowDivider(boolean ShowDivider) {
        // Only stores the value. No dirty bit is set and no notification is sent, so no rebind
        // follows.
        this.mShowDivider = ShowDivider;
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.newpoidetail.viewmodel.item.OpenHoursViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of id 51 are notified before the rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset share one lock, so a bit set by a concurrent setter is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.newpoidetail.viewmodel.item.OpenHoursViewModel viewModel = mViewModel;
        cz.obrirel.mapapp.poidetail.data.NOpenHours viewModelOpenHours = null;

        // Mask 0x6 covers the viewModel bit 0x2 and the full-invalidate bit 0x4, but not
        // showDivider's 0x1. After setViewModel alone, dirtyFlags is 0x2 and 0x2 & 0x6 is 0x2, so
        // the widget is updated.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.openHours
                    viewModelOpenHours = viewModel.getOpenHours();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, setOpenHours receives null.
            this.mboundView0.setOpenHours(viewModelOpenHours);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDivider
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
