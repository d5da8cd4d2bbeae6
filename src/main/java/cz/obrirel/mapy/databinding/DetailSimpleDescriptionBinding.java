/*
 * Declares the binding for the detail_simple_description layout with one bindable variable, a
 * SimpleDescriptionViewModel held in mViewModel. The subclass implements setViewModel and performs
 * the view updates, and getViewModel returns whatever was last set, null before any call. Each
 * inflate and bind overload goes through the detail_simple_description layout id, and those
 * without a component argument pass DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.poidetail.viewmodel.item.SimpleDescriptionViewModel;

public abstract class DetailSimpleDescriptionBinding extends ViewDataBinding {
    @Bindable
    protected SimpleDescriptionViewModel mViewModel;

    /**
     * No views are passed up; the subclass keeps its own reference to the TextView it binds.
     */
    protected DetailSimpleDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model and schedule a rebind rather than updating views directly.
     */
    public abstract void setViewModel(@Nullable SimpleDescriptionViewModel viewModel);
    @Nullable
    public SimpleDescriptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DetailSimpleDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailSimpleDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When root is null the view is inflated with no parent to take layout parameters from.
        return ViewDataBinding.<DetailSimpleDescriptionBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_simple_description, root, attachToRoot, component);
    }

    @NonNull
    public static DetailSimpleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailSimpleDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and never attaches the result.
        return ViewDataBinding.<DetailSimpleDescriptionBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_simple_description, null, false, component);
    }

    public static DetailSimpleDescriptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailSimpleDescriptionBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The layout id tells bind which binding to create for view; the result is cast to this
        // type.
        return (DetailSimpleDescriptionBinding)bind(component, view, cz.obrirel.mapy.R.layout.detail_simple_description);
    }
}
