/*
 * Binds the fragment_poi_reviews layout to a reviews view model and a view-actions object, and
 * exposes seven of the layout's views as final fields. Callers get an instance through inflate or
 * bind, then assign the two variables through the abstract setters. A concrete subclass implements
 * those setters to store the value and schedule a rebind. The getters return whatever was last
 * stored, so they stay null until a setter runs.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsViewActions;
import cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel;
import cz.obrirel.mapy.widget.RatingBadgeView;

/**
 * Abstract so that only the subclass decides how variable changes reach the views; the view fields
 * are assigned once in the constructor.
 */
public abstract class FragmentPoiReviewsBinding extends ViewDataBinding {
    @NonNull
    public final TextView firmAdminUrl;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final TextView poiAddress;
    @NonNull
    public final TextView poiTitle;
    @NonNull
    public final RatingBadgeView ratingBadge;
    @NonNull
    public final RecyclerView reviews;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass setters write this field and then schedule a rebind, so assigning it directly
     * skips that rebind.
     */
    @Bindable
    protected IPoiReviewsViewModel mViewModel;
    @Bindable
    protected IPoiReviewsViewActions mViewActions;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass will
     * register; the view arguments are stored in the same order as the fields.
     */
    protected FragmentPoiReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firmAdminUrl,
            ConstraintLayout header, TextView poiAddress, TextView poiTitle, RatingBadgeView ratingBadge,
            RecyclerView reviews, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firmAdminUrl = firmAdminUrl;
        this.header = header;
        this.poiAddress = poiAddress;
        this.poiTitle = poiTitle;
        this.ratingBadge = ratingBadge;
        this.reviews = reviews;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable IPoiReviewsViewModel viewModel);

    @Nullable
    public IPoiReviewsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewActions(@Nullable IPoiReviewsViewActions viewActions);

    @Nullable
    public IPoiReviewsViewActions getViewActions() {
        return mViewActions;
    }

    /**
     * Uses the default binding component; root supplies layout parameters and becomes the parent
     * only when attachToRoot is true.
     */
    @NonNull
    public static FragmentPoiReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPoiReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object component) {
        return ViewDataBinding.<FragmentPoiReviewsBinding>inflateInternal(inflater, R.layout.fragment_poi_reviews, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static FragmentPoiReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPoiReviewsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<FragmentPoiReviewsBinding>inflateInternal(inflater, R.layout.fragment_poi_reviews, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_poi_reviews; the cast in the two-argument
     * overload assumes the view came from that layout.
     */
    @NonNull
    public static FragmentPoiReviewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPoiReviewsBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        return (FragmentPoiReviewsBinding)bind(component, view, R.layout.fragment_poi_reviews);
    }
}
