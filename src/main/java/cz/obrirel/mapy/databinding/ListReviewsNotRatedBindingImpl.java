/*
 * Implements the not-rated review item binding. It maps six views, three by id and three by their
 * layout tags, and keeps a set of pending-change bits guarded by the instance lock. Setting
 * viewActions marks bit 0x1 and requests a rebind, while invalidateAll marks 0x4. On a rebind,
 * executeBindings takes and clears the bits. If either bit is set, it fills the licence text as
 * HTML with the actions' link handler and hands the actions to the rating bar's change adapter.
 * The view model is stored but drives none of these updates.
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
import cz.obrirel.mapy.poirating.common.IBaseRatingViewActions;
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsViewActions;
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.ReviewsNotRatedViewModel;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersRatingBarKt;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt;

public class ListReviewsNotRatedBindingImpl extends ListReviewsNotRatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id go into slots 3 to 5 of the mapped array; the other three slots are
     * filled from layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleNotRated, 3);
        sViewsWithIds.put(R.id.ratingContainer, 4);
        sViewsWithIds.put(R.id.chooseStarCount, 5);
    }

    /**
     * Starts with every bit set, so the binding reports pending work before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListReviewsNotRatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 to 2 come from tags and 3 to 5 from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListReviewsNotRatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RatingBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find these three views during mapping.
        this.licenceAgree.setTag(null);
        this.notRatedContainer.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask tested in executeBindings, so a full invalidation
                // reruns both the licence text and the rating bar updates.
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
        // 48 is the id that setViewActions also passes to notifyPropertyChanged, and 51 selects
        // viewModel. Any other id returns false, which tells the caller this binding has no such
        // variable.
        if (48 == variableId) {
            setViewActions((IPoiReviewsViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((ReviewsNotRatedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable IPoiReviewsViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable ReviewsNotRatedViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ILinkHandler viewActionsLinkLicenceHandler = null;
        IBaseRatingViewActions viewActions = mViewActions;

        // For example, after setViewActions alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so
        // both blocks run; with the flags at 0, neither block runs.
        if ((dirtyFlags & 0x5L) != 0) {
                // With null actions, the handler stays null and is passed to setHtmlText as null.
                if (viewActions != null) {
                    viewActionsLinkLicenceHandler = viewActions.getLinkLicenceHandler();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The privacy URL string is the format argument of the agreement text, so the HTML
                // shown embeds it as a link target for the handler.
                String ratingPrivacyAgreementUrl = this.licenceAgree.getResources().getString(R.string.rating_privacy_agreement_url);
                String licenceAgreeText = this.licenceAgree.getResources().getString(R.string.rating_starts_privacy_agreement, ratingPrivacyAgreementUrl);
                ViewBindAdaptersTextViewKt.setHtmlText(this.licenceAgree, licenceAgreeText, viewActionsLinkLicenceHandler);
                // The rating bar receives viewActions, which may be null, together with the text
                // of the string resource named empty.
                ViewBindAdaptersRatingBarKt.setOnReviewRateChangedAction(this.ratingBar, viewActions, this.ratingBar.getResources().getString(R.string.empty));
        }
    }
}
