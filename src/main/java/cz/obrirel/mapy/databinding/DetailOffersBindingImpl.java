/*
 * Implements the offers section by forwarding its two variables to the OffersWidget at the layout
 * root and filling the section title from a string resource with the point's title. Each setter
 * marks one bit and requests a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose inputs changed. Nothing is observed here, so a change inside the view model
 * shows only when setViewModel is called again.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailOffersBindingImpl extends DetailOffersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the offers container is found by id, into slot 3; the title, the ad label and the
        // root come from slots 1, 2 and 0.
        sViewsWithIds.put(cz.obrirel.mapy.R.id.offers, 3);
    }
    // views
    @NonNull
    private final cz.obrirel.mapy.poidetail.widget.OffersWidget mboundView0;

    public DetailOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.ad.setTag(null);
        this.detailSectionTitle.setTag(null);
        this.mboundView0 = (cz.obrirel.mapy.poidetail.widget.OffersWidget) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the all-ones starting value to just the invalidate-all bit, so the first pass
        // runs every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 48 sets the view actions and id 51 the view model; other ids return false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.OffersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailSectionTitleResourcesGetStringDetailSectionTitleAndroidStringFirmOffersViewModelGetPoiTitle = null;
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        cz.obrirel.mapy.poidetail.viewmodel.item.OffersViewModel viewModel = mViewModel;

        // 0x6 means view model or invalidate-all; a null view model passes null as the format
        // argument instead of failing.
        if ((dirtyFlags & 0x6L) != 0) {

                // read detailSectionTitle.resources.getString(R.string.firm_offers, viewModel.poiTitle)
                detailSectionTitleResourcesGetStringDetailSectionTitleAndroidStringFirmOffersViewModelGetPoiTitle = detailSectionTitle.getResources().getString(cz.obrirel.mapy.R.string.firm_offers, (viewModel) == (null) ? null : viewModel.getPoiTitle());
        }
        // Only invalidateAll sets 0x4, so this runs on the first pass and after a full
        // invalidation: the ad label's drawable tint is not reapplied on ordinary updates.
        if ((dirtyFlags & 0x4L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setDrawableTintThemeAttr(this.ad, cz.obrirel.mapy.R.attr.iconTintColor);
        }
        // The title and the widget's view model share the 0x6 mask, so they always update
        // together.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailSectionTitle, detailSectionTitleResourcesGetStringDetailSectionTitleAndroidStringFirmOffersViewModelGetPoiTitle);
            this.mboundView0.setViewModel(viewModel);
        }
        // 0x5 means view actions or invalidate-all. For example, setViewActions alone sets 0x1, so
        // only this block runs and the title string is not rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setViewActions(viewActions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewActions
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
