/*
 * Binds the detail_rating_my_rating_outdated layout to a rating view model and a POI-detail action
 * handler; unlike the header binding, it exposes no views as public fields. The static inflate and
 * bind overloads all reach the data binding base class with this layout id, filling in the default
 * component when none is given. The abstract setters leave the flag and rebind handling to the
 * concrete subclass.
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

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;

public abstract class DetailRatingMyRatingOutdatedBinding extends ViewDataBinding {

    @Bindable
    protected IPoiDetailViewActions mViewActions;

    @Bindable
    protected RatingViewModel mViewModel;

    protected DetailRatingMyRatingOutdatedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // No view references are kept here, so only the base state is set up.
        super(_bindingComponent, _root, _localFieldCount);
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
    public static DetailRatingMyRatingOutdatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailRatingMyRatingOutdatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; a non-null root still
        // supplies layout params either way.
        return ViewDataBinding.<DetailRatingMyRatingOutdatedBinding>inflateInternal(inflater, R.layout.detail_rating_my_rating_outdated, root, attachToRoot, component);
    }

    @NonNull
    public static DetailRatingMyRatingOutdatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailRatingMyRatingOutdatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return ViewDataBinding.<DetailRatingMyRatingOutdatedBinding>inflateInternal(inflater, R.layout.detail_rating_my_rating_outdated, null, false, component);
    }

    @NonNull
    public static DetailRatingMyRatingOutdatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailRatingMyRatingOutdatedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this layout.
        return (DetailRatingMyRatingOutdatedBinding)bind(component, view, R.layout.detail_rating_my_rating_outdated);
    }
}
