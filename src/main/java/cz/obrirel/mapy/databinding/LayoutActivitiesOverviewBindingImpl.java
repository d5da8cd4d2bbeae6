/*
 * Fills the overview's text views from a MyActivitiesOverviewViewModel. Setting the model or
 * invalidating marks a dirty bit and requests a rebind, and executeBindings then reads total
 * duration, total length and activity count and writes them out. Nothing inside the model is
 * observed, so the views change only when setViewModel or invalidateAll runs again. Duration unit
 * and value go to countTitle and countValue, length unit and value go to likesTitle and
 * likesValue, and the count goes to viewsValue.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutActivitiesOverviewBindingImpl extends LayoutActivitiesOverviewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Slots 6 to 10 come from view ids and match the casts below, while
        // slots 0 to 5 hold the root and the five bound text views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.guidelineFirst, 6);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.guidelineSecond, 7);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.totalDurationTitle, 8);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.activityCountTitle, 9);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.totalLengthTitle, 10);
    }

    public LayoutActivitiesOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutActivitiesOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed slots, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the root and on the five text views whose text is bound.
        this.activitiesOverview.setTag(null);
        this.countTitle.setTag(null);
        this.countValue.setTag(null);
        this.likesTitle.setTag(null);
        this.likesValue.setTag(null);
        this.viewsValue.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so a full invalidation rebinds
                // all five texts.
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
        // Only id 51, the view model, is known here; other ids return false, and a value of the
        // wrong type fails at the cast.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.MyActivitiesOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.MyActivitiesOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also passes the 0x3 mask, so every call, even with the same instance or
            // null, refreshes all five texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalLengthValue = null;
        cz.obrirel.mapy.utils.unit.ValueUnit viewModelTotalDuration = null;
        int viewModelActivityCount = 0;
        java.lang.String viewModelTotalLengthUnit = null;
        cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.MyActivitiesOverviewViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalDurationValue = null;
        java.lang.String viewModelActivityCountString = null;
        cz.obrirel.mapy.utils.unit.ValueUnit viewModelTotalLength = null;
        java.lang.String viewModelTotalDurationUnit = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every source stays null and the count stays 0, so the four
                // unit and value texts are set to null and viewsValue to "0".
                if (viewModel != null) {
                    // read viewModel.totalLength
                    viewModelTotalLength = viewModel.getTotalLength();
                    // read viewModel.totalDuration
                    viewModelTotalDuration = viewModel.getTotalDuration();
                    // read viewModel.activityCount
                    viewModelActivityCount = viewModel.getActivityCount();
                }


                // A null ValueUnit leaves both its value and its unit null; for example, no total
                // length gives null to likesTitle and likesValue.
                if (viewModelTotalLength != null) {
                    // read viewModel.totalLength.value
                    viewModelTotalLengthValue = viewModelTotalLength.getValue();
                    // read viewModel.totalLength.unit
                    viewModelTotalLengthUnit = viewModelTotalLength.getUnit();
                }


                if (viewModelTotalDuration != null) {
                    // read viewModel.totalDuration.value
                    viewModelTotalDurationValue = viewModelTotalDuration.getValue();
                    // read viewModel.totalDuration.unit
                    viewModelTotalDurationUnit = viewModelTotalDuration.getUnit();
                }


                // read Integer.toString(viewModel.activityCount)
                viewModelActivityCountString = java.lang.Integer.toString(viewModelActivityCount);
        }
        // This uses the same mask as the reads above, so the writes run exactly when the reads
        // did; for example, an activityCount of 12 reaches viewsValue as "12".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTitle, viewModelTotalDurationUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countValue, viewModelTotalDurationValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesTitle, viewModelTotalLengthUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesValue, viewModelTotalLengthValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewsValue, viewModelActivityCountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
