/*
 * Exposes the coords and formatType TextViews of the detail_gps_row layout as final fields, which
 * a subclass sets through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.detail_gps_row. When the caller gives no
 * component, DataBindingUtil's default component is used. bind instead wraps a view that is
 * already inflated.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class DetailGpsRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView coords;
    @NonNull
    public final TextView formatType;
    /**
     * The subclass passes 0 as _localFieldCount because it observes no fields.
     */
    protected DetailGpsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView coords, TextView formatType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coords = coords;
        this.formatType = formatType;
    }
    @NonNull
    public static DetailGpsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailGpsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailGpsRowBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_gps_row, root, attachToRoot, component);
    }
    @NonNull
    public static DetailGpsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailGpsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DetailGpsRowBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_gps_row, null, false, component);
    }
    /**
     * The view should be the root of an inflated detail_gps_row layout; the result is cast to this
     * type.
     */
    public static DetailGpsRowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailGpsRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailGpsRowBinding)bind(component, view, cz.obrirel.mapy.R.layout.detail_gps_row);
    }
}
