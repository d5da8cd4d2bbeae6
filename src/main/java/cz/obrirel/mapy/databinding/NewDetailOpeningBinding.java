/*
 * Base type for the opening-hours layout, holding an OpenHoursViewModel and a showDivider flag as
 * bindable variables. The static inflate and bind overloads resolve R.layout.new_detail_opening
 * and fill in DataBindingUtil.getDefaultComponent() when no component is given. They return the
 * binding cast to this type. Subclasses implement both setters.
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

public abstract class NewDetailOpeningBinding extends ViewDataBinding {
    @Bindable
    protected cz.obrirel.mapy.newpoidetail.viewmodel.item.OpenHoursViewModel mViewModel;
    @Bindable
    protected boolean mShowDivider;

    protected NewDetailOpeningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable cz.obrirel.mapy.newpoidetail.viewmodel.item.OpenHoursViewModel viewModel);

    @Nullable
    public cz.obrirel.mapy.newpoidetail.viewmodel.item.OpenHoursViewModel getViewModel() {
        // Null until a subclass setter stores a model.
        return mViewModel;
    }

    public abstract void setShowDivider(boolean showDivider);

    public boolean getShowDivider() {
        // Returns the stored flag, which is false when it was never set.
        return mShowDivider;
    }

    @NonNull
    public static NewDetailOpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailOpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and the attach flag go to inflateInternal unchanged.
        return ViewDataBinding.<NewDetailOpeningBinding>inflateInternal(inflater, R.layout.new_detail_opening, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewDetailOpeningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailOpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<NewDetailOpeningBinding>inflateInternal(inflater, R.layout.new_detail_opening, null, false, bindingComponent);
    }
    @NonNull
    public static NewDetailOpeningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailOpeningBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if ViewDataBinding.bind gives back a binding of
        // another type.
        return (NewDetailOpeningBinding)bind(bindingComponent, view, R.layout.new_detail_opening);
    }
}
