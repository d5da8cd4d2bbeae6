/*
 * Concrete binding that copies values from an ElevationViewModel into the elevation layout.
 * setViewModel stores the model, sets dirty bit 0x1 and schedules a pass, while invalidateAll sets
 * bit 0x2. If either bit is set, executeBindings reads the model's elevation profile, unit
 * formats, gain and loss, and pushes them into the profile view and the two texts. Fields inside
 * the model are not observed, so later changes to them show only after another setViewModel or
 * invalidateAll.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutElevationBindingImpl extends LayoutElevationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: the three views and the root are found by the binding tags the
        // layout gives them, which is why the constructor clears each tag afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutElevationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutElevationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cz.obrirel.mapy.widget.elevation.ElevationView) bindings[1]
            );
        // Resets the tags that mapBindings used to find these views, freeing each view's tag for
        // other use.
        this.elevationGain.setTag(null);
        this.elevationLoss.setTag(null);
        this.elevationView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 51 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged. The value is cast, so an object of another type throws
        // ClassCastException.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.elevation.ElevationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.elevation.ElevationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass uses one instance even if
        // setViewModel runs in the meantime.
        cz.obrirel.mapy.elevation.ElevationViewModel viewModel = mViewModel;
        cz.obrirel.mapy.elevation.IElevation viewModelElevation = null;
        cz.obrirel.mapapp.route.IElevationProfile viewModelElevationProfile = null;
        cz.obrirel.mapy.utils.unit.IUnitFormats viewModelUnitFormats = null;
        java.lang.String viewModelGain = null;
        java.lang.String viewModelLoss = null;

        // Either bit triggers the reads. With a null model every value stays null, so the views
        // receive nulls rather than keeping stale data. Example: if setViewModel follows
        // construction before any pass has run, the flags are 0x2 | 0x1 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.elevation, unitFormats, gain and loss
                viewModelElevation = viewModel.getElevation();
                viewModelUnitFormats = viewModel.getUnitFormats();
                viewModelGain = viewModel.getGain();
                viewModelLoss = viewModel.getLoss();
            }
            // The profile is read only when the model returns a non-null elevation; otherwise the
            // profile view gets null.
            if (viewModelElevation != null) {
                // read viewModel.elevation.profile
                viewModelElevationProfile = viewModelElevation.getProfile();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            cz.obrirel.mapy.widget.elevation.ElevationView.setElevation(this.elevationView, viewModelElevationProfile, viewModelUnitFormats);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elevationGain, viewModelGain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elevationLoss, viewModelLoss);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
