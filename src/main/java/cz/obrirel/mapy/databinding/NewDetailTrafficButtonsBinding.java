/*
 * Base type for the traffic-buttons layout, exposing its yes and no buttons as public fields. It
 * holds a TrafficButtonsViewModel and an IPoiDetailViewActions as bindable variables. The
 * protected constructor stores the two buttons handed in by a subclass. Inflate overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and inflate
 * R.layout.new_detail_traffic_buttons through ViewDataBinding.inflateInternal. The bind overloads
 * wrap an existing view the same way and cast the result to this type.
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

public abstract class NewDetailTrafficButtonsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button noButton;
    @NonNull
    public final android.widget.Button yesButton;
    @Bindable
    protected cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic.TrafficButtonsViewModel mViewModel;
    @Bindable
    protected cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions mViewActions;

    /**
     * The buttons come in the order no, then yes. Both are Buttons, so swapping them would still
     * compile.
     */
    protected NewDetailTrafficButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button noButton
        , android.widget.Button yesButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noButton = noButton;
        this.yesButton = yesButton;
    }

    public abstract void setViewModel(@Nullable cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic.TrafficButtonsViewModel viewModel);

    @Nullable
    public cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic.TrafficButtonsViewModel getViewModel() {
        // Null until setViewModel stores a model.
        return mViewModel;
    }

    public abstract void setViewActions(@Nullable cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions viewActions);

    @Nullable
    public cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions getViewActions() {
        // Null until setViewActions stores an actions object.
        return mViewActions;
    }

    @NonNull
    public static NewDetailTrafficButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailTrafficButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and the attach flag pass through unchanged with this layout's id.
        return ViewDataBinding.<NewDetailTrafficButtonsBinding>inflateInternal(inflater, R.layout.new_detail_traffic_buttons, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewDetailTrafficButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailTrafficButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // hierarchy.
        return ViewDataBinding.<NewDetailTrafficButtonsBinding>inflateInternal(inflater, R.layout.new_detail_traffic_buttons, null, false, bindingComponent);
    }
    @NonNull
    public static NewDetailTrafficButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewDetailTrafficButtonsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another
        // type.
        return (NewDetailTrafficButtonsBinding)bind(bindingComponent, view, R.layout.new_detail_traffic_buttons);
    }
}
