/*
 * Writes the weather tab's inputs into its views lazily, redrawing only what changed. Each setter
 * stores its value, sets its bit in mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings then copies and clears the mask under the lock and writes the day text, the
 * temperature text, the icon and the bold styling. Bit 0x1 is data, 0x2 is selected and 0x4 is a
 * full refresh. Because the checks use the masks 0x5 and 0x6, a full refresh redraws every view.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.imgloading.model.IImageSource;
import cz.obrirel.mapy.poidetail.viewmodel.item.TabData;

public class DetailWeatherTabBindingImpl extends DetailWeatherTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DetailWeatherTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array. The private constructor then picks
        // the views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailWeatherTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Slots 3, 2 and 1 become
        // day, degrees and icon, and slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.day.setTag(null);
        this.degrees.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts in the full-refresh state so the first pass writes every view, even before any
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is needed, because both the 0x5 and 0x6 checks in
                // executeBindings test it.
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
        if (14 == variableId) {
            setData((TabData) variable);
        }
        else if (38 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable TabData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed here matches the one setVariable routes to setData.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock. A setter running during the pass then marks a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTemperature = null;
        java.lang.Boolean selected = mSelected;
        boolean selected_boolean = false;
        java.lang.String dataDay = null;
        IImageSource dataIcon = null;
        cz.obrirel.mapy.poidetail.viewmodel.item.TabData data = mData;

        // safeUnbox turns a null selected into false. Example: after only setSelected, the mask is
        // 0x2, and 0x2 & 0x6 is nonzero, so bold is updated. But 0x2 & 0x5 is zero, so the text
        // and icon are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(selected)
                selected_boolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // With null data the three locals stay null, so the labels and icon are still
                // written, with null values, rather than skipped.
                if (data != null) {
                    // read data.temperature
                    dataTemperature = data.getTemperature();
                    // read data.day
                    dataDay = data.getDay();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, dataDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.degrees, dataTemperature);
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.icon, dataIcon, null, null);
        }
        // Both labels take the same bold state, so day and temperature always switch weight
        // together.
        if ((dirtyFlags & 0x6L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setBold(this.day, selected_boolean);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setBold(this.degrees, selected_boolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
