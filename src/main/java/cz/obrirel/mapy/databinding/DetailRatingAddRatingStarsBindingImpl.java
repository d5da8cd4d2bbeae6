/*
 * Turns the two variables into view state for the rating stars. It reads an analytics position
 * from the view model and asks the view actions for a link handler with that position. It then
 * sets the licence text as HTML with that handler and wires the rating bar's change action.
 * Setters record a bit in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * all bits under the lock and applies them. One mask covers every bit, so any single change
 * refreshes both views.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.linkhandler.ILinkHandler;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersRatingBarKt;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt;

public class DetailRatingAddRatingStarsBindingImpl extends DetailRatingAddRatingStarsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; these two views have ids but no bound
        // expressions, so they are found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingContainer, 3);
        sViewsWithIds.put(R.id.chooseStarCount, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DetailRatingAddRatingStarsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the rating bar, 2 the licence text, and 3 and 4 the id-only
        // views, which the constructor below casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailRatingAddRatingStarsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (RatingBar) bindings[1]
            , (ConstraintLayout) bindings[3]
            );
        // Clearing the tags that marked bound views during mapping leaves those tags free for
        // other use.
        this.licenceAgree.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just the full-rebind bit, which the 0x7 mask
        // contains, so the first pass sets both views.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, telling the caller this layout has no such variable.
        if (48 == variableId) {
            setViewActions((IPoiDetailViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((RatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IPoiDetailViewActions viewActions = mViewActions;
        RatingViewModel viewModel = mViewModel;
        ILinkHandler linkLicenceHandler = null;
        String analyticsPosition = null;

        // With a null view model the position stays null but is still passed on; with null actions
        // the link handler stays null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                analyticsPosition = viewModel.getAnalyticsPosition();
            }
            if (viewActions != null) {
                linkLicenceHandler = viewActions.getLinkLicenceHandler(analyticsPosition);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The privacy-agreement string is formatted with the URL string as its argument, and
            // the handler is passed along for the link it contains.
            ViewBindAdaptersTextViewKt.setHtmlText(this.licenceAgree, this.licenceAgree.getResources().getString(R.string.rating_starts_privacy_agreement, this.licenceAgree.getResources().getString(R.string.rating_privacy_agreement_url)), linkLicenceHandler);
            // The adapter receives the actions and position directly, so a null actions object
            // reaches it unchanged.
            ViewBindAdaptersRatingBarKt.setOnReviewRateChangedAction(this.ratingBar, viewActions, analyticsPosition);
        }
    }
    // bits: 0x1 viewActions, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
