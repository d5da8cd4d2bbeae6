/*
 * Drives the white-trail detail view from its view model and coordinates four included
 * age-indicator bindings. A static table maps 11 binding slots: the root widget, the inner layout,
 * bound views, the four includes at slots 4 to 7, and plain id views at 8 to 10. Changes are
 * tracked as bits in mDirtyFlags. Bits 0x1 to 0x8 mark included bindings, 0x20 marks the view
 * model and 0x40 a full refresh. executeBindings writes the icon, the widget model and the
 * formatted grooming text when 0x20 or 0x40 is set. It then always runs a binding pass on each
 * included binding.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.WhiteTrailViewModel;

public class DetailWhiteTrailBindingImpl extends DetailWhiteTrailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the count given to mapBindings. setIncludes says the view in slot 1
        // hosts four copies of layout_age_indicator, whose bindings land in slots 4, 5, 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_age_indicator", "layout_age_indicator", "layout_age_indicator", "layout_age_indicator"},
            new int[] {4, 5, 6, 7},
            new int[] {cz.obrirel.mapy.R.layout.layout_age_indicator, cz.obrirel.mapy.R.layout.layout_age_indicator, cz.obrirel.mapy.R.layout.layout_age_indicator, cz.obrirel.mapy.R.layout.layout_age_indicator});
        // Views that carry ids but no expressions get the trailing slots 8, 9 and 10 so the
        // constructor can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.divider, 8);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.groomingAgeTitle, 9);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.dataSource, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final cz.obrirel.mapy.poidetail.widget.WhiteTrailWidget whiteTrailWidget;
    @NonNull
    private final TextView groomingAgeText;

    public DetailWhiteTrailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DetailWhiteTrailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves one observed field per included binding. onFieldChange
        // maps local id 0 to ageIndicator4, 1 to ageIndicator1, 2 to ageIndicator2 and 3 to
        // ageIndicator3.
        super(bindingComponent, root, 4
            , (cz.obrirel.mapy.databinding.LayoutAgeIndicatorBinding) bindings[4]
            , (cz.obrirel.mapy.databinding.LayoutAgeIndicatorBinding) bindings[5]
            , (cz.obrirel.mapy.databinding.LayoutAgeIndicatorBinding) bindings[6]
            , (cz.obrirel.mapy.databinding.LayoutAgeIndicatorBinding) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            );
        // Registers each included binding with this one so their changes and passes are tied to
        // this binding.
        setContainedBinding(this.ageIndicator1);
        setContainedBinding(this.ageIndicator2);
        setContainedBinding(this.ageIndicator3);
        setContainedBinding(this.ageIndicator4);
        this.imageView.setTag(null);
        // Slot 0 is the outer WhiteTrailWidget and slot 1 the ConstraintLayout inside it that
        // hosts the includes.
        this.whiteTrailWidget = (cz.obrirel.mapy.poidetail.widget.WhiteTrailWidget) bindings[0];
        this.whiteTrailWidget.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.groomingAgeText = (TextView) bindings[3];
        this.groomingAgeText.setTag(null);
        setRootTag(root);
        // Full refresh at construction, so the first pass writes every bound view and runs the
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which the 0x60 check covers. The includes are
                // invalidated separately because their state lives in their own bindings.
                mDirtyFlags = 0x40L;
        }
        ageIndicator1.invalidateAll();
        ageIndicator2.invalidateAll();
        ageIndicator3.invalidateAll();
        ageIndicator4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this mask is nonzero or any included binding reports pending
        // work. Checks stop at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ageIndicator1.hasPendingBindings()) {
            return true;
        }
        if (ageIndicator2.hasPendingBindings()) {
            return true;
        }
        if (ageIndicator3.hasPendingBindings()) {
            return true;
        }
        if (ageIndicator4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.WhiteTrailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is one of the two bits in the 0x60 mask, so a new model alone redraws the icon,
     * widget and grooming text.
     */
    public void setViewModel(@Nullable WhiteTrailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Only stores the reference; no bit is set and no rebind is requested, so calling this alone
     * triggers no view update.
     */
    public void setViewActions(@Nullable IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ageIndicator1.setLifecycleOwner(lifecycleOwner);
        ageIndicator2.setLifecycleOwner(lifecycleOwner);
        ageIndicator3.setLifecycleOwner(lifecycleOwner);
        ageIndicator4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgeIndicator4((cz.obrirel.mapy.databinding.LayoutAgeIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeAgeIndicator1((cz.obrirel.mapy.databinding.LayoutAgeIndicatorBinding) object, fieldId);
            case 2 :
                return onChangeAgeIndicator2((cz.obrirel.mapy.databinding.LayoutAgeIndicatorBinding) object, fieldId);
            case 3 :
                return onChangeAgeIndicator3((cz.obrirel.mapy.databinding.LayoutAgeIndicatorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only an _all notification counts; any other field id returns false and leaves the mask
     * untouched. The same rule applies to the three handlers below.
     */
    private boolean onChangeAgeIndicator4(cz.obrirel.mapy.databinding.LayoutAgeIndicatorBinding AgeIndicator4, int fieldId) {
        if (fieldId != cz.obrirel.mapy.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeAgeIndicator1(cz.obrirel.mapy.databinding.LayoutAgeIndicatorBinding AgeIndicator1, int fieldId) {
        if (fieldId != cz.obrirel.mapy.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeAgeIndicator2(cz.obrirel.mapy.databinding.LayoutAgeIndicatorBinding AgeIndicator2, int fieldId) {
        if (fieldId != cz.obrirel.mapy.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeAgeIndicator3(cz.obrirel.mapy.databinding.LayoutAgeIndicatorBinding AgeIndicator3, int fieldId) {
        if (fieldId != cz.obrirel.mapy.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVehicleIcon = 0;
        cz.obrirel.mapy.poidetail.viewmodel.item.WhiteTrailViewModel viewModel = mViewModel;
        java.lang.String javaLangStringViewModelLastGroomingDate = null;
        java.lang.String lastGroomingText = null;

        // Example: if only ageIndicator2 changed, the mask is 0x4, and 0x4 & 0x60 is zero. This
        // block and the next are skipped, and only the include passes below run.
        if ((dirtyFlags & 0x60L) != 0) {


                // With a null view model the icon stays 0 and the date stays null. The string is
                // still formatted with a null argument.
                if (viewModel != null) {
                    // read viewModel.getLastGroomingDate()
                    javaLangStringViewModelLastGroomingDate = viewModel.getLastGroomingDate();
                    // read viewModel.vehicleIcon
                    viewModelVehicleIcon = viewModel.getVehicleIcon();
                }


                // read @string/poidetail_cross_country_last_grooming(viewModel.getLastGroomingDate())
                lastGroomingText = groomingAgeText.getResources().getString(R.string.poidetail_cross_country_last_grooming, javaLangStringViewModelLastGroomingDate);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Receives 0 when the view model is null, since that is the local's initial value.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersImageViewKt.setImageRes(this.imageView, viewModelVehicleIcon);
            // The widget receives the model directly, including null, on every full refresh or
            // model change.
            this.whiteTrailWidget.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groomingAgeText, lastGroomingText);
        }
        // These run on every pass, regardless of this binding's own bits, keeping the includes in
        // step with the parent.
        executeBindingsOn(ageIndicator1);
        executeBindingsOn(ageIndicator2);
        executeBindingsOn(ageIndicator3);
        executeBindingsOn(ageIndicator4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ageIndicator4
        flag 1 (0x2L): ageIndicator1
        flag 2 (0x4L): ageIndicator2
        flag 3 (0x8L): ageIndicator3
        flag 4 (0x10L): viewActions
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
