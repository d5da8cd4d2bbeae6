/*
 * Binds the rating summary: the badge shows the view model's PoiRating, the container is clickable
 * only when that rating has reviews, and a tap on the info icon goes to the view actions. No
 * LiveData is observed, so views refresh only when setViewModel or invalidateAll raise bits in
 * mDirtyFlags and executeBindings runs. Clicks go through one listener, created in the
 * constructor, that calls back into _internalCallbackOnClick, which reads mViewActions at click
 * time.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so the single click listener built in the constructor, with
 * source id 1, routes into _internalCallbackOnClick.
 */
public class DetailRatingSummaryBindingImpl extends DetailRatingSummaryBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public DetailRatingSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 the summary container, which is also the root, 1 the rating badge
        // and 2 the info icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailRatingSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching onFieldChange, which returns false
        // unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (cz.obrirel.mapy.widget.RatingBadgeView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.icInfo.setTag(null);
        this.ratingBadge.setTag(null);
        this.seznamSummary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set; this narrows it to 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it alone attaches the click listener, and like 0x2
                // it refreshes the badge and clickability.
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
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x1 is in no mask checked by executeBindings; the new value still reaches clicks
            // because the callback reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change event is expected here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPoiRatingReviewCountGreaterThanInt0 = false;
        cz.obrirel.mapy.poirating.data.PoiRating viewModelPoiRating = null;
        cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel viewModel = mViewModel;
        int viewModelPoiRatingReviewCount = 0;

        // 0x6 is viewModel | full refresh; poiRating is read as a plain value, so a change inside
        // the view model shows only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.poiRating
                    viewModelPoiRating = viewModel.getPoiRating();
                }


                // With no view model or no rating the count stays 0, making the result false.
                // Example: reviewCount 3 makes the container clickable, while 0 leaves it
                // unclickable.
                if (viewModelPoiRating != null) {
                    // read viewModel.poiRating.reviewCount
                    viewModelPoiRatingReviewCount = viewModelPoiRating.getReviewCount();
                }


                // read viewModel.poiRating.reviewCount > (0)
                viewModelPoiRatingReviewCountGreaterThanInt0 = (viewModelPoiRatingReviewCount) > (0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.icInfo.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ratingBadge.setPoiRating(viewModelPoiRating);
            this.seznamSummary.setClickable(viewModelPoiRatingReviewCountGreaterThanInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewActions
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;



        // sourceId is not checked because this binding has a single callback; the null check makes
        // a click before viewActions is set do nothing.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {


            viewActions.onAverageRatingInfoClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewActions
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
