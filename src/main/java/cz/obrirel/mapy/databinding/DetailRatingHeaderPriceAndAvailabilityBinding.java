/*
 * Binds the detail_rating_header_price_and_availability layout to a rating view model and a
 * POI-detail action handler, and exposes the layout's one MaterialButton. Every static inflate and
 * bind overload reaches the data binding base class with this layout id, using the default binding
 * component when none is passed. The setters for the two variables are abstract, so a concrete
 * subclass decides how a new value schedules a rebind. The getters return whatever that subclass
 * last stored in the protected fields.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;

public abstract class DetailRatingHeaderPriceAndAvailabilityBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton bookingRateButton;

    @Bindable
    protected IPoiDetailViewActions mViewActions;

    @Bindable
    protected RatingViewModel mViewModel;

    protected DetailRatingHeaderPriceAndAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton bookingRateButton) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register listeners on.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingRateButton = bookingRateButton;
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
    public static DetailRatingHeaderPriceAndAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the application-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailRatingHeaderPriceAndAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding created for the inflated view.
        return ViewDataBinding.<DetailRatingHeaderPriceAndAvailabilityBinding>inflateInternal(inflater, R.layout.detail_rating_header_price_and_availability, root, attachToRoot, component);
    }

    @NonNull
    public static DetailRatingHeaderPriceAndAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailRatingHeaderPriceAndAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated view is never attached and gets no layout params from a
        // container.
        return ViewDataBinding.<DetailRatingHeaderPriceAndAvailabilityBinding>inflateInternal(inflater, R.layout.detail_rating_header_price_and_availability, null, false, component);
    }

    @NonNull
    public static DetailRatingHeaderPriceAndAvailabilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailRatingHeaderPriceAndAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view that is expected to be the root of this layout.
        return (DetailRatingHeaderPriceAndAvailabilityBinding)bind(component, view, R.layout.detail_rating_header_price_and_availability);
    }
}
