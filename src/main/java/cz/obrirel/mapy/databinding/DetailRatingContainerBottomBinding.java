/*
 * Declares the typed binding for the bottom rating container layout. It has no child views with
 * ids to expose and only carries two variables, the view actions and the rating view model. A
 * subclass implements the setters and hands both values to the root widget. Instances come from
 * the inflate overloads or from bind on an existing root.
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

public abstract class DetailRatingContainerBottomBinding extends ViewDataBinding {
    @Bindable
    protected IPoiDetailViewActions mViewActions;
    @Bindable
    protected RatingViewModel mViewModel;

    /**
     * No view fields are passed because this binding exposes none; only the observable slot count
     * reaches the base class.
     */
    protected DetailRatingContainerBottomBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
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

    /**
     * Adds the view to root when attachToRoot is true; otherwise root only supplies layout params.
     */
    @NonNull
    public static DetailRatingContainerBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailRatingContainerBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailRatingContainerBottomBinding>inflateInternal(inflater, R.layout.detail_rating_container_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static DetailRatingContainerBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated variant takes an explicit component and inflates with a null parent, not
     * attached.
     */
    @NonNull
    @Deprecated
    public static DetailRatingContainerBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DetailRatingContainerBottomBinding>inflateInternal(inflater, R.layout.detail_rating_container_bottom, null, false, component);
    }

    /**
     * Meant for a view already inflated from this layout; the cast assumes it was.
     */
    public static DetailRatingContainerBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailRatingContainerBottomBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DetailRatingContainerBottomBinding)bind(component, view, R.layout.detail_rating_container_bottom);
    }
}
