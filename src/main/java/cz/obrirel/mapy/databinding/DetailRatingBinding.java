/*
 * Exposes the rateButton, ratingBar and ratingCount views of the detail_rating layout. It also
 * holds two bindable variables, a PoiRatingModel and an IDetailRatingCallbacks. The setters are
 * abstract so a subclass can record the change and schedule a rebind, while the getters return the
 * stored fields. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.detail_rating, using DataBindingUtil's default component when none is given. bind wraps
 * an inflated view of that layout.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.poidetail.view.IDetailRatingCallbacks;
import cz.obrirel.mapy.poidetail.viewmodel.PoiRatingModel;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class DetailRatingBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton rateButton;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton ratingCount;
    /**
     * The subclass's binding pass reads this field for the rating and review count; it may be
     * null.
     */
    @Bindable
    protected PoiRatingModel mModel;
    /**
     * Receives view clicks at the moment they happen; when null, clicks do nothing.
     */
    @Bindable
    protected IDetailRatingCallbacks mCallbacks;
    protected DetailRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton rateButton, android.widget.RatingBar ratingBar
        , com.google.android.material.button.MaterialButton ratingCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateButton = rateButton;
        this.ratingBar = ratingBar;
        this.ratingCount = ratingCount;
    }
    /**
     * Implementations store the value and schedule a rebind; writing mModel directly skips the
     * dirty bit, so the views would not update.
     */
    public abstract void setModel(@Nullable PoiRatingModel model);
    @Nullable
    public PoiRatingModel getModel() {
        return mModel;
    }
    public abstract void setCallbacks(@Nullable IDetailRatingCallbacks callbacks);
    @Nullable
    public IDetailRatingCallbacks getCallbacks() {
        return mCallbacks;
    }
    @NonNull
    public static DetailRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailRatingBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_rating, root, attachToRoot, component);
    }
    @NonNull
    public static DetailRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DetailRatingBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_rating, null, false, component);
    }
    /**
     * The view should be the root of a detail_rating layout; the result is cast to this type.
     */
    public static DetailRatingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailRatingBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailRatingBinding)bind(component, view, cz.obrirel.mapy.R.layout.detail_rating);
    }
}
