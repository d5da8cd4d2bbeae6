/*
 * Declares the binding for the planner closure-info layout: the icon and info views plus a
 * bindable RouteSummaryViewModel, with setViewModel left to the implementing class. The static
 * inflate and bind methods inflate layout_planner_closure_info, or attach to an already inflated
 * view of it, through ViewDataBinding and cast the result to this type. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel;

public abstract class LayoutPlannerClosureInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView info;
    /**
     * Written by the implementing setViewModel and read during its rebind; getViewModel returns
     * the last value set, which may be null.
     */
    @Bindable
    protected RouteSummaryViewModel mViewModel;

    protected LayoutPlannerClosureInfoBinding(Object _bindingComponent, View _root ,int _localFieldCount, android.widget.ImageView icon, android.widget.TextView info) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.info = info;
    }
    public abstract void setViewModel(@Nullable RouteSummaryViewModel ViewModel);

    @Nullable
    public RouteSummaryViewModel getViewModel() {
        return this.mViewModel;
    }    @NonNull
    public static LayoutPlannerClosureInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that binding adapters registered on it take part in
        // this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPlannerClosureInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false the inflated view is not added to root, but root still
        // supplies its layout parameters.
        return (LayoutPlannerClosureInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_planner_closure_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPlannerClosureInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPlannerClosureInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (LayoutPlannerClosureInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_planner_closure_info, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutPlannerClosureInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPlannerClosureInfoBinding bind(@NonNull View view, Object bindingComponent) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return (LayoutPlannerClosureInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_planner_closure_info);
    }
}
