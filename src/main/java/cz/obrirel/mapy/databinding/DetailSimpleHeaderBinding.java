/*
 * Declares the binding for the detail_simple_header layout. It exposes three TextViews for title,
 * subtitle and orig title plus a LinearLayout, and holds two bindable variables: a
 * SimpleHeaderViewModel and an IPoiDetailViewController. A subclass implements both setters and
 * writes the protected fields, and the getters return what was last set, null before any call.
 * Each static inflate and bind overload uses the detail_simple_header layout id, with
 * DataBindingUtil's default component when none is passed.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController;
import cz.obrirel.mapy.poidetail.viewmodel.item.SimpleHeaderViewModel;

public abstract class DetailSimpleHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailHeaderOrigTitle;
    @NonNull
    public final TextView detailHeaderSubtitle;
    @NonNull
    public final TextView detailHeaderTitle;
    /**
     * This is a view of the layout handed in by the subclass constructor; it is separate from the
     * root parameter of the inflate overloads.
     */
    @NonNull
    public final LinearLayout root;
    @Bindable
    protected SimpleHeaderViewModel mViewModel;
    @Bindable
    protected IPoiDetailViewController mViewController;

    /**
     * The views arrive already found in the inflated layout, together with the number of fields
     * the subclass observes.
     */
    protected DetailSimpleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detailHeaderOrigTitle, TextView detailHeaderSubtitle, TextView detailHeaderTitle
        , LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailHeaderOrigTitle = detailHeaderOrigTitle;
        this.detailHeaderSubtitle = detailHeaderSubtitle;
        this.detailHeaderTitle = detailHeaderTitle;
        this.root = root;
    }
    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SimpleHeaderViewModel viewModel);
    @Nullable
    public SimpleHeaderViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations store the controller in mViewController and schedule a rebind.
     */
    public abstract void setViewController(@Nullable IPoiDetailViewController viewController);
    @Nullable
    public IPoiDetailViewController getViewController() {
        return mViewController;
    }

    @NonNull
    public static DetailSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When root is null the view is inflated with no parent to take layout parameters from.
        return ViewDataBinding.<DetailSimpleHeaderBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_simple_header, root, attachToRoot, component);
    }

    @NonNull
    public static DetailSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and never attaches the result.
        return ViewDataBinding.<DetailSimpleHeaderBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_simple_header, null, false, component);
    }

    public static DetailSimpleHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailSimpleHeaderBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The layout id tells bind which binding to create for view; the result is cast to this
        // type.
        return (DetailSimpleHeaderBinding)bind(component, view, cz.obrirel.mapy.R.layout.detail_simple_header);
    }
}
