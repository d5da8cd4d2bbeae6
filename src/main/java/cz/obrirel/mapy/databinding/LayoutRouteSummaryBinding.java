/*
 * Declares the binding type for the route summary layout. It holds the isSelected, onClick and
 * viewModel variables, which the implementation's setters write and the getters here read back.
 * The static inflate and bind factories all resolve against R.layout.layout_route_summary. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRouteSummaryBinding extends ViewDataBinding {
    /**
     * This field is false until setIsSelected runs, because Java gives a boolean field that
     * default.
     */
    @NonNull
    
    protected boolean mIsSelected;
    @Nullable
    
    protected android.view.View.OnClickListener mOnClick;
    @Nullable
    
    protected cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel mViewModel;

    protected LayoutRouteSummaryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    /**
     * In LayoutRouteSummaryBindingImpl each setter stores its value, marks a dirty bit and
     * requests a rebind. Assigning the protected fields directly would skip that refresh.
     */
    public abstract void setIsSelected(boolean IsSelected);
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    public abstract void setViewModel(@Nullable cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel ViewModel);
    

    @Nullable
    
    public cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    
    public boolean getIsSelected() {
        return mIsSelected;
    }

    @NonNull
    public static LayoutRouteSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only has an effect when root is non-null, following LayoutInflater's rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRouteSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRouteSummaryBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_route_summary, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRouteSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRouteSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned view is unattached
        // and the caller must add it to a hierarchy.
        return ViewDataBinding.<LayoutRouteSummaryBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_route_summary, null, false, component);
    }

    @NonNull
    public static LayoutRouteSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRouteSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated. The cast assumes that view came from
        // layout_route_summary.
        return (LayoutRouteSummaryBinding)bind(component, view, cz.obrirel.mapy.R.layout.layout_route_summary);
    }

}
