/*
 * Copies values from the reviews view model into the title, address, rating badge and firm-admin
 * link, and routes link clicks back to the view actions. Each setter and LiveData callback only
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of
 * those bits and reruns only the sections whose masks overlap them. Three LiveData sources
 * (subtitle, title, rating) are observed through local field slots 0 to 2, so an update to one
 * refreshes only its own views. The constructor ends with invalidateAll, so the first pass sets
 * everything, including the click listener and toolbar tint.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.BR;
import cz.obrirel.mapy.R;

public class FragmentPoiReviewsBindingImpl extends FragmentPoiReviewsBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views located by id; header and reviews
     * land in slots 6 and 7, which the private constructor casts accordingly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.reviews, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only click callback here, created with source id 1 and attached to firmAdminUrl only in
     * the full-rebind pass.
     */
    private final android.view.View.OnClickListener mCallback82;
    /**
     * One bit per source, as listed in the flag mapping at the end of the class; every later read
     * and write happens inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPoiReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the root view hierarchy; slots 0 to 5 and the
        // id-mapped slots 6 and 7 feed the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPoiReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three LiveData registration slots used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (cz.obrirel.mapy.widget.RatingBadgeView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags of the views found by position; header and reviews are not cleared
        // because they were located by id.
        this.firmAdminUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poiAddress.setTag(null);
        this.poiTitle.setTag(null);
        this.ratingBadge.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Runs last, so the scheduled first pass finds mCallback82 and every view field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x20 bit, replacing the initial all-ones value. Every mask in
                // executeBindings includes 0x20, so this one bit reruns every section; for
                // example, 0x20 & 0x31 is 0x20, so the subtitle is read again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit reports pending work, including a viewActions-only 0x8 change that
            // executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 selects viewActions and 51 selects viewModel; any other id returns false, which tells
        // the caller that this layout has no such variable.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x8 overlaps none of the masks in executeBindings (0x8 & 0x37 is 0), so no view
            // is redrawn; the actions object is read only when the link is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every view-model mask (0x31, 0x32, 0x30, 0x34). Replacing the
            // view model therefore rereads all four values and re-registers all three LiveData
            // sources, but it skips the 0x20 section.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the subtitle, 1 the
        // title and 2 the rating. A true result marks the change as relevant.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoiSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPoiTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPoiRating((androidx.lifecycle.LiveData<cz.obrirel.mapy.poirating.data.PoiRating>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPoiSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelPoiSubtitle, int fieldId) {
        // Only whole-object notifications (BR._all) mark the subtitle dirty; any other field id is
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoiTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelPoiTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoiRating(androidx.lifecycle.LiveData<cz.obrirel.mapy.poirating.data.PoiRating> ViewModelPoiRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the flags under the lock, so a bit set by a setter
            // during this pass survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPoiSubtitleGet = null;
        java.lang.String viewModelPoiTitleGet = null;
        boolean viewModelFirmAdminUrlIsEmpty = false;
        boolean viewModelPoiRatingIsReviewCountSufficient = false;
        java.lang.String viewModelFirmAdminUrl = null;
        cz.obrirel.mapy.poirating.data.PoiRating viewModelPoiRatingGetValue = null;
        // Read once, so every section below works with the same view model even if setViewModel
        // runs while this method is executing.
        cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPoiSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPoiTitle = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.poirating.data.PoiRating> viewModelPoiRating = null;
        boolean viewModelPoiRatingIsReviewCountSufficientJavaLangObjectNull = false;

        // 0x37 is every bit except 0x8, so a change to viewActions alone skips all value reads.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poiSubtitle
                        viewModelPoiSubtitle = viewModel.getPoiSubtitle();
                    }
                    // Called even when the LiveData is null, so slot 0 always tracks the current
                    // view model's subtitle rather than that of a previous one.
                    updateLiveDataRegistration(0, viewModelPoiSubtitle);


                    if (viewModelPoiSubtitle != null) {
                        // read viewModel.poiSubtitle.getValue()
                        viewModelPoiSubtitleGet = viewModelPoiSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poiTitle
                        viewModelPoiTitle = viewModel.getPoiTitle();
                    }
                    updateLiveDataRegistration(1, viewModelPoiTitle);


                    if (viewModelPoiTitle != null) {
                        // read viewModel.poiTitle.getValue()
                        viewModelPoiTitleGet = viewModelPoiTitle.getValue();
                    }
            }
            // firmAdminUrl comes from a plain getter, not LiveData, so it is checked again only
            // when the view model is replaced or all bindings are invalidated (mask 0x30), and
            // never on a LiveData update.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.firmAdminUrl
                        viewModelFirmAdminUrl = viewModel.getFirmAdminUrl();
                    }


                    // read TextUtils.isEmpty(viewModel.firmAdminUrl)
                    viewModelFirmAdminUrlIsEmpty = android.text.TextUtils.isEmpty(viewModelFirmAdminUrl);
            }
            // A null view model, a null rating value, or a rating whose isReviewCountSufficient()
            // is false all give false, which hides the badge.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poiRating
                        viewModelPoiRating = viewModel.getPoiRating();
                    }
                    updateLiveDataRegistration(2, viewModelPoiRating);


                    if (viewModelPoiRating != null) {
                        // read viewModel.poiRating.getValue()
                        viewModelPoiRatingGetValue = viewModelPoiRating.getValue();
                    }


                    // read (viewModel.poiRating.getValue()) != (null)
                    viewModelPoiRatingIsReviewCountSufficientJavaLangObjectNull = (viewModelPoiRatingGetValue) != (null);


                    // read (viewModel.poiRating.getValue()) != (null) ? viewModel.poiRating.getValue().isReviewCountSufficient() : false
                    viewModelPoiRatingIsReviewCountSufficient = ((viewModelPoiRatingIsReviewCountSufficientJavaLangObjectNull) ? (viewModelPoiRatingGetValue.isReviewCountSufficient()) : (false));
            }
        }
        // Runs only in the full pass started by invalidateAll, because the click listener and the
        // toolbar navigation-icon tint depend on no variable.
        if ((dirtyFlags & 0x20L) != 0) {

            this.firmAdminUrl.setOnClickListener(mCallback82);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // TextUtils.isEmpty treats a null URL and a zero-length URL alike, so the link is
            // hidden when the view model is null or supplies no URL.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.firmAdminUrl, !viewModelFirmAdminUrlIsEmpty);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiAddress, viewModelPoiSubtitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiTitle, viewModelPoiTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.ratingBadge, viewModelPoiRatingIsReviewCountSufficient);
            // The rating value is passed whether or not the badge is shown, and it may be null.
            this.ratingBadge.setPoiRating(viewModelPoiRatingGetValue);
        }
    }
    /**
     * sourceId is not checked, because mCallback82 with id 1 is the only callback routed here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewActions
        cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsViewActions viewActions = mViewActions;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel viewModel = mViewModel;



        viewActionsJavaLangObjectNull = (viewActions) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click is ignored unless both viewActions and viewModel are set, for example after
        // either one has been cleared to null.
        if (viewActionsJavaLangObjectNull && viewModelJavaLangObjectNull) {




            // The URL is fetched fresh on each click rather than taken from the last bind, so it
            // follows the getter's current value even if visibility was computed from an older
            // one.
            viewActions.openLink(viewModel.getFirmAdminUrl());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.poiSubtitle
        flag 1 (0x2L): viewModel.poiTitle
        flag 2 (0x4L): viewModel.poiRating
        flag 3 (0x8L): viewActions
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
