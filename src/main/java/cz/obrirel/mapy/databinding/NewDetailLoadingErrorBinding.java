/*
 * Declares the binding for the new_detail_loading_error layout, with two @Bindable variables: a
 * LoadingErrorViewModel and the IPoiDetailViewActions. Setters are left to a subclass, while the
 * getters here return whatever was last set, or null before any set. The static inflate and bind
 * methods create an instance from the layout or attach one to a view already inflated from it.
 * When no component is given they use DataBindingUtil's default one.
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
import cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.newpoidetail.viewmodel.item.LoadingErrorViewModel;

@SuppressWarnings("WeakerAccess")
public abstract class NewDetailLoadingErrorBinding extends ViewDataBinding {
    @Bindable
    protected LoadingErrorViewModel mViewModel;
    @Bindable
    protected IPoiDetailViewActions mViewActions;

    /**
     * No views are passed in, so this binding exposes no views as fields. _localFieldCount tells
     * the base class how many observable slots the subclass watches.
     */
    protected NewDetailLoadingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * A subclass must store the value in mViewModel and trigger a rebind, since the getter reads
     * that field.
     */
    public abstract void setViewModel(@Nullable LoadingErrorViewModel viewModel);
    @Nullable
    public LoadingErrorViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);
    @Nullable
    public IPoiDetailViewActions getViewActions() {
        return mViewActions;
    }

    @NonNull
    public static NewDetailLoadingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailLoadingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast to this type, so the layout id must be the one
        // that belongs to this binding.
        return (NewDetailLoadingErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_detail_loading_error, root, attachToRoot, component);
    }
    @NonNull
    public static NewDetailLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailLoadingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated root is not attached, and the caller adds binding.getRoot()
        // where needed.
        return (NewDetailLoadingErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_detail_loading_error, null, false, component);
    }
    @NonNull
    public static NewDetailLoadingErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailLoadingErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from new_detail_loading_error rather than inflating
        // a new one.
        return (NewDetailLoadingErrorBinding)ViewDataBinding.bind(component, view, R.layout.new_detail_loading_error);
    }
}
