/*
 * Exposes five views of the detail_header_loading layout as final fields: title, original title
 * and subtitle TextViews, a ProgressBar and the LinearLayout named root. A subclass supplies them
 * through the protected constructor. All inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.detail_header_loading, substituting DataBindingUtil's default component when none
 * is passed. bind wraps a view already inflated from that layout.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class DetailHeaderLoadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailHeaderOrigTitle;
    @NonNull
    public final TextView detailHeaderSubtitle;
    @NonNull
    public final TextView detailHeaderTitle;
    @NonNull
    public final ProgressBar overlayProgressBar;
    /**
     * In the subclass this field is slot 0 of the bindings array, the layout's top view; it is
     * separate from the root parameters of the inflate methods below.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * The subclass passes 0 for _localFieldCount since it observes no fields.
     */
    protected DetailHeaderLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detailHeaderOrigTitle, TextView detailHeaderSubtitle, TextView detailHeaderTitle
        , ProgressBar overlayProgressBar, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailHeaderOrigTitle = detailHeaderOrigTitle;
        this.detailHeaderSubtitle = detailHeaderSubtitle;
        this.detailHeaderTitle = detailHeaderTitle;
        this.overlayProgressBar = overlayProgressBar;
        this.root = root;
    }
    @NonNull
    public static DetailHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailHeaderLoadingBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_header_loading, root, attachToRoot, component);
    }
    @NonNull
    public static DetailHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DetailHeaderLoadingBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_header_loading, null, false, component);
    }
    /**
     * The view should be the root of a detail_header_loading layout; the result is cast to this
     * type.
     */
    public static DetailHeaderLoadingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailHeaderLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailHeaderLoadingBinding)bind(component, view, cz.obrirel.mapy.R.layout.detail_header_loading);
    }
}
