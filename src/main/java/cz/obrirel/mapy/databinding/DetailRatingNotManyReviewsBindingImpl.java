/*
 * Sets the not-many-reviews title to one of two string resources, depending on whether the view
 * model's MyReview is empty. setViewModel and emissions of the observed myReview LiveData raise
 * bits in mDirtyFlags and request a rebind. executeBindings takes the bits under a lock, moves the
 * LiveData observer and rewrites the title. The stored view actions are not read by any binding
 * here.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailRatingNotManyReviewsBindingImpl extends DetailRatingNotManyReviewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;

    public DetailRatingNotManyReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the root ConstraintLayout and 1 the title TextView; the layout has
        // no includes and no extra id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DetailRatingNotManyReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable local field, the myReview LiveData at id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView.setTag(null);
        this.notManyReviewsTitle.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this narrows it to 0x8 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, the full-refresh bit that the 0xd mask includes.
                mDirtyFlags = 0x8L;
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
        // Only stored: no flag is raised and no rebind requested, since executeBindings never
        // reads viewActions.
        this.mViewActions = ViewActions;
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of mask 0xd, so a new view model re-reads myReview and moves the
            // observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyReview((androidx.lifecycle.LiveData<cz.obrirel.mapy.poirating.data.MyReview>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyReview(androidx.lifecycle.LiveData<cz.obrirel.mapy.poirating.data.MyReview> ViewModelMyReview, int fieldId) {
        // fieldId 0 signals that the whole LiveData value changed; bit 0x1 then triggers a rebind
        // of the title.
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
        boolean viewModelMyReviewEmpty = false;
        java.lang.String viewModelMyReviewEmptyNotManyReviewsNotManyReviewsRatedNotManyReviewsNotRated = null;
        cz.obrirel.mapy.poirating.data.MyReview viewModelMyReviewGetter = null;
        cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.poirating.data.MyReview> viewModelMyReview = null;

        // 0xd is 0x8 | 0x4 | 0x1: full refresh, a new view model or a new myReview value.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.myReview
                    viewModelMyReview = viewModel.getMyReview();
                }
                // Observer slot 0 tracks the current LiveData; null drops the previous one.
                updateLiveDataRegistration(0, viewModelMyReview);


                if (viewModelMyReview != null) {
                    // read viewModel.myReview.getValue()
                    viewModelMyReviewGetter = viewModelMyReview.getValue();
                }


                // If the view model, the LiveData or its value is null, isEmpty is never called
                // and the flag stays false, so the title falls to the rated string. Example: a
                // null value gives poidetail_rating_not_many_reviews_rated, while a value whose
                // isEmpty returns true gives poidetail_rating_not_many_reviews_not_rated.
                if (viewModelMyReviewGetter != null) {
                    // read viewModel.myReview.getValue().isEmpty()
                    viewModelMyReviewEmpty = viewModelMyReviewGetter.isEmpty();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelMyReviewEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.myReview.getValue().isEmpty() ? @string/poidetail_rating_not_many_reviews_not_rated : @string/poidetail_rating_not_many_reviews_rated
                viewModelMyReviewEmptyNotManyReviewsNotManyReviewsRatedNotManyReviewsNotRated = ((viewModelMyReviewEmpty) ? (notManyReviewsTitle.getResources().getString(cz.obrirel.mapy.R.string.poidetail_rating_not_many_reviews_not_rated)) : (notManyReviewsTitle.getResources().getString(cz.obrirel.mapy.R.string.poidetail_rating_not_many_reviews_rated)));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Guarded by the same 0xd mask that computed the text, so the value set here is the
            // one just computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notManyReviewsTitle, viewModelMyReviewEmptyNotManyReviewsNotManyReviewsRatedNotManyReviewsNotRated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.myReview
        flag 1 (0x2L): viewActions
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.myReview.getValue().isEmpty() ? @string/poidetail_rating_not_many_reviews_not_rated : @string/poidetail_rating_not_many_reviews_rated
        flag 5 (0x20L): viewModel.myReview.getValue().isEmpty() ? @string/poidetail_rating_not_many_reviews_not_rated : @string/poidetail_rating_not_many_reviews_rated
    flag mapping end*/
}
