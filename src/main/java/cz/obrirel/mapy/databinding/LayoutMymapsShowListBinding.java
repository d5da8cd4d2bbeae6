/*
 * Defines the typed handle for the layout_mymaps_show_list layout, exposing its single
 * MaterialButton, and the static methods that produce it. Each inflate overload either inflates
 * the layout into an optional parent or builds a detached view tree. Each bind overload wraps a
 * view that already exists. The overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;

public abstract class LayoutMymapsShowListBinding extends ViewDataBinding
{
    @NonNull
    public final MaterialButton showListButton;

    /**
     * The implementation passes the button it resolved from the inflated tree; the field is
     * assigned once here and is final.
     */
    protected LayoutMymapsShowListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton showListButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showListButton = showListButton;
    }

    @NonNull
    public static LayoutMymapsShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMymapsShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMymapsShowListBinding>inflateInternal(inflater, R.layout.layout_mymaps_show_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMymapsShowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMymapsShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere, and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<LayoutMymapsShowListBinding>inflateInternal(inflater, R.layout.layout_mymaps_show_list, null, false, component);
    }

    public static LayoutMymapsShowListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMymapsShowListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_mymaps_show_list, since that layout id selects the
        // binding that is cast and returned here.
        return (LayoutMymapsShowListBinding) ViewDataBinding.bind(component, view, R.layout.layout_mymaps_show_list);
    }
}
