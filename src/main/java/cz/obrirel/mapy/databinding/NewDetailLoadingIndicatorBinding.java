/*
 * Base type for the loading-indicator layout, holding its two bindable variables and the static
 * entry points that create a binding for it. Each inflate or bind overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload
 * that takes one. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.new_detail_loading_indicator. Subclasses supply the setters and decide whether the
 * variables reach any view.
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

public abstract class NewDetailLoadingIndicatorBinding extends ViewDataBinding {
    @Bindable
    protected cz.obrirel.mapy.newpoidetail.viewmodel.item.LoadingIndicatorViewModel mViewModel;
    @Bindable
    protected cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions mViewActions;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is handed
     * unchanged to ViewDataBinding.
     */
    protected NewDetailLoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable cz.obrirel.mapy.newpoidetail.viewmodel.item.LoadingIndicatorViewModel viewModel);

    @Nullable
    public cz.obrirel.mapy.newpoidetail.viewmodel.item.LoadingIndicatorViewModel getViewModel() {
        // Returns the field as last stored by the subclass setter, or null until one is stored.
        return mViewModel;
    }

    public abstract void setViewActions(@Nullable cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions viewActions);

    @Nullable
    public cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions getViewActions() {
        // Returns the stored actions object, or null until setViewActions stores one.
        return mViewActions;
    }

    @NonNull
    public static NewDetailLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and the attach flag are passed through unchanged with this layout's id.
        return ViewDataBinding.<NewDetailLoadingIndicatorBinding>inflateInternal(inflater, R.layout.new_detail_loading_indicator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewDetailLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<NewDetailLoadingIndicatorBinding>inflateInternal(inflater, R.layout.new_detail_loading_indicator, null, false, bindingComponent);
    }
    @NonNull
    public static NewDetailLoadingIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailLoadingIndicatorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another
        // type.
        return (NewDetailLoadingIndicatorBinding)bind(bindingComponent, view, R.layout.new_detail_loading_indicator);
    }
}
