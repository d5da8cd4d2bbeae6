/*
 * Binds the detail_rating_my_rating_summary layout to a rating view model and a POI-detail action
 * handler. It exposes the included edit-button binding and the rating-date TextView as public
 * fields. Every static inflate and bind overload routes through the data binding base class with
 * this layout id, supplying the default component when none is given. The setters are abstract, so
 * a concrete subclass controls rebinding, and the getters return what it last stored in the
 * protected fields.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;

public abstract class DetailRatingMyRatingSummaryBinding extends ViewDataBinding {
    @NonNull
    public final DetailRatingButtonBinding editRateButton;
    @NonNull
    public final TextView ratingDate;

    @Bindable
    protected IPoiDetailViewActions mViewActions;

    @Bindable
    protected RatingViewModel mViewModel;

    protected DetailRatingMyRatingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DetailRatingButtonBinding editRateButton, TextView ratingDate) {
        // Hands the local observable-field count to the base class before the view references are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.editRateButton = editRateButton;
        this.ratingDate = ratingDate;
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

    @NonNull
    public static DetailRatingMyRatingSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailRatingMyRatingSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; a non-null root still
        // supplies layout params.
        return ViewDataBinding.<DetailRatingMyRatingSummaryBinding>inflateInternal(inflater, R.layout.detail_rating_my_rating_summary, root, attachToRoot, component);
    }

    @NonNull
    public static DetailRatingMyRatingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailRatingMyRatingSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return ViewDataBinding.<DetailRatingMyRatingSummaryBinding>inflateInternal(inflater, R.layout.detail_rating_my_rating_summary, null, false, component);
    }

    @NonNull
    public static DetailRatingMyRatingSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailRatingMyRatingSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this layout.
        return (DetailRatingMyRatingSummaryBinding)bind(component, view, R.layout.detail_rating_my_rating_summary);
    }
}
