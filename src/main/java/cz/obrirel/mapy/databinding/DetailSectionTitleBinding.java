/*
 * Declares the binding for the detail_section_title layout, which holds a single TextView exposed
 * as detailSectionTitle and has no variables. Every static inflate and bind overload ends in
 * inflateInternal or bind with that layout id. Overloads without a component argument pass
 * DataBindingUtil's default component, and subclasses receive the already located TextView through
 * the constructor.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailSectionTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailSectionTitle;

    /**
     * The TextView arrives already found in the inflated view; _localFieldCount is the number of
     * observed fields the subclass needs.
     */
    protected DetailSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detailSectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailSectionTitle = detailSectionTitle;
    }

    @NonNull
    public static DetailSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The layout id picks the binding type; when root is null the view is inflated with no
        // parent to take layout parameters from.
        return ViewDataBinding.<DetailSectionTitleBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_section_title, root, attachToRoot, component);
    }

    @NonNull
    public static DetailSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and never attaches the result.
        return ViewDataBinding.<DetailSectionTitleBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_section_title, null, false, component);
    }

    public static DetailSectionTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailSectionTitleBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The layout id tells bind which binding to create for view; the result is cast to this
        // type.
        return (DetailSectionTitleBinding)bind(component, view, cz.obrirel.mapy.R.layout.detail_section_title);
    }
}
