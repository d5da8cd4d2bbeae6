/*
 * Abstract binding for the detail_transport layout. It keeps direct references to the header text,
 * the CustomStackView of pages and the TabLayout of tabs, plus the TransportViewModel last given
 * to setViewModel. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() on to the ones that do. A concrete
 * subclass supplies setViewModel and decides how the model reaches the views.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import cz.obrirel.mapy.poidetail.viewmodel.item.TransportViewModel;
import cz.obrirel.mapy.widget.CustomStackView;

public abstract class DetailTransportBinding extends ViewDataBinding {

    @NonNull
    public final TextView header;
    @NonNull
    public final CustomStackView pages;
    @NonNull
    public final TabLayout tabs;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the three views are looked up by the
     * subclass and are annotated non-null.
     */
    protected DetailTransportBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView header
            , CustomStackView pages
            , TabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.pages = pages;
        this.tabs = tabs;
    }

    /**
     * Implementations store the model in mViewModel, which is what getViewModel returns; null is
     * allowed and is returned as null.
     */
    public abstract void setViewModel(@Nullable TransportViewModel viewModel);
    @Nullable
    public TransportViewModel getViewModel() { return mViewModel; }

    /**
     * Set by the subclass's setViewModel and read back through getViewModel.
     */
    protected TransportViewModel mViewModel;


    public static DetailTransportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast is needed because inflateInternal is generic over ViewDataBinding; with
        // attachToRoot true the inflated layout is added to root as a child.
        return (DetailTransportBinding)ViewDataBinding.<DetailTransportBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_transport, root, attachToRoot, bindingComponent);
    }
    public static DetailTransportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given and nothing is attached, so the layout is inflated detached.
        return (DetailTransportBinding)ViewDataBinding.<DetailTransportBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_transport, null, false, bindingComponent);
    }
    public static DetailTransportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportBinding bind(View view, Object bindingComponent) {
        // Hands the view and the detail_transport layout id to ViewDataBinding's static bind to
        // get a binding for a view inflated elsewhere.
        return (DetailTransportBinding)bind(bindingComponent, view, cz.obrirel.mapy.R.layout.detail_transport);
    }
}
