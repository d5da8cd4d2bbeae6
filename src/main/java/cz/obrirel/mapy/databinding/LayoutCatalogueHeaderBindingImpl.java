/*
 * Binds a RegionModel to the catalogue header: region name, initials shown when the region has no
 * icon, the region icon, and a state description read from an ObservableField. setData marks bit
 * 0x2, a change inside the observed field marks 0x1 through onFieldChange, and invalidateAll marks
 * 0x4. executeBindings recomputes only the views those bits reach. The observed field is
 * registered again on each pass, so replacing the model moves the listener to the new field.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class LayoutCatalogueHeaderBindingImpl extends LayoutCatalogueHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The download button has no bound value, so it is found by id and placed in slot 5. Its
        // tag is not cleared below.
        sViewsWithIds.put(R.id.downloadButton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutCatalogueHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 region icon, 2 initials text, 3 title, 4 description, 5 download
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCatalogueHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, tracks data.stateDescription.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.regionDescription.setTag(null);
        this.regionIcon.setTag(null);
        this.regionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies in both masks 0x6 and 0x7, so every view
                // refreshes.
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
        // Id 14 is the only variable, and any other id returns false.
        if (14 == variableId) {
            setData((cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.RegionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.RegionModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the state description field. No other slot exists, so every other id
            // returns false.
            case 0 :
                return onChangeDataStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataStateDescription(androidx.databinding.ObservableField<java.lang.String> DataStateDescription, int fieldId) {
        // ObservableField.set reports fieldId 0 for the whole value, which sets bit 0x1. Returning
        // true makes the base class request a rebind.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataStateDescriptionGet = null;
        cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.RegionModel data = mData;
        java.lang.String dataNameInitials = null;
        cz.obrirel.mapy.offlinemanager.data.IRegion dataRegion = null;
        boolean dataRegionHasIcon = false;
        boolean dataRegionHasIconAgetRegionNot = false;
        androidx.databinding.ObservableField<java.lang.String> dataStateDescription = null;
        java.lang.String dataRegionName = null;

        // The whole read phase is skipped when no bit is set.
        if ((dirtyFlags & 0x7L) != 0) {


            // Region values depend only on the model, so a change in the description field alone
            // skips this block, since 0x1 & 0x6 is zero.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (data != null) {
                        // read data.nameInitials
                        dataNameInitials = data.getNameInitials();
                        // read data.region
                        dataRegion = data.getRegion();
                    }


                    // A null model leaves region null: the name stays null, hasIcon stays false
                    // and the initials view is shown.
                    if (dataRegion != null) {
                        // read data.region.name
                        dataRegionName = dataRegion.getName();
                        // read data.region.hasIcon
                        dataRegionHasIcon = dataRegion.getHasIcon();
                    }


                    // read !data.region.hasIcon
                    dataRegionHasIconAgetRegionNot = !dataRegionHasIcon;
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (data != null) {
                        // read data.stateDescription
                        dataStateDescription = data.getStateDescription();
                    }
                    // Points slot 0 at the current field, replacing any field registered before.
                    updateRegistration(0, dataStateDescription);


                    if (dataStateDescription != null) {
                        // read data.stateDescription.get()
                        dataStateDescriptionGet = dataStateDescription.get();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataNameInitials);
            // The initials view is visible exactly when the region has no icon.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView2, dataRegionHasIconAgetRegionNot);
            // Receives the region itself, which may be null.
            cz.obrirel.mapy.viewbinding.CatalogueBindAdaptersKt.setImageSource(this.regionIcon, dataRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionTitle, dataRegionName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any bit. After only an observed change, dirtyFlags is 0x1 and just this text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionDescription, dataStateDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.stateDescription
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
