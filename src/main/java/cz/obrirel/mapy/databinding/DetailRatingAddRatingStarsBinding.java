/*
 * Declares the typed binding for the star-rating layout. It exposes the layout's rating bar, two
 * text views and container as final fields, and holds the view-actions and rating view-model
 * variables that a concrete subclass turns into view state. Callers get an instance from one of
 * the inflate overloads, which build the layout, or from bind, which attaches to a root that is
 * already inflated. Afterwards they set both variables, and the subclass applies them on its next
 * binding pass.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;

public abstract class DetailRatingAddRatingStarsBinding extends ViewDataBinding {
    @NonNull
    public final TextView chooseStarCount;
    @NonNull
    public final TextView licenceAgree;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final ConstraintLayout ratingContainer;
    /**
     * Only the subclass setter writes this field, so the getter returns whatever was last set, and
     * null until then.
     */
    @Bindable
    protected IPoiDetailViewActions mViewActions;
    @Bindable
    protected RatingViewModel mViewModel;

    /**
     * The subclass supplies the view references after pulling them out of the inflated hierarchy;
     * _localFieldCount is the number of observable slots the base class reserves.
     */
    protected DetailRatingAddRatingStarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView chooseStarCount, TextView licenceAgree, RatingBar ratingBar,
            ConstraintLayout ratingContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseStarCount = chooseStarCount;
        this.licenceAgree = licenceAgree;
        this.ratingBar = ratingBar;
        this.ratingContainer = ratingContainer;
    }

    public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

    @Nullable
    public IPoiDetailViewActions getViewActions() {
        return mViewActions;
    }

    public abstract void setViewModel(@Nullable RatingViewModel viewModel);

    @Nullable
    public RatingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default binding component; with attachToRoot false, root only supplies
     * layout params and the view is not added to it.
     */
    @NonNull
    public static DetailRatingAddRatingStarsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated variant lets a caller pass its own binding component instead of the default
     * one.
     */
    @NonNull
    @Deprecated
    public static DetailRatingAddRatingStarsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailRatingAddRatingStarsBinding>inflateInternal(inflater, R.layout.detail_rating_add_rating_stars, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root view to a container
     * itself.
     */
    @NonNull
    public static DetailRatingAddRatingStarsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailRatingAddRatingStarsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DetailRatingAddRatingStarsBinding>inflateInternal(inflater, R.layout.detail_rating_add_rating_stars, null, false, component);
    }

    /**
     * Meant for a view already inflated from this layout; the cast assumes the view belongs to it.
     */
    public static DetailRatingAddRatingStarsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailRatingAddRatingStarsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailRatingAddRatingStarsBinding)bind(component, view, R.layout.detail_rating_add_rating_stars);
    }
}
